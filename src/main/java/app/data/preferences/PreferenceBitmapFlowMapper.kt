/*
 * Turns each DataStore Preferences snapshot into a ProductPreviewBitmap by parsing the JSON stored
 * under the preview key, then forwards it to the wrapped collector.
 */
package app.data.preferences

import com.dev.pimmer.models.ProductPreviewBitmap
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

/**
 * Intermediate [kotlinx.coroutines.flow.FlowCollector] that maps stored preferences
 * to a single value for [SharedPreferencesDataSource]
 */
class PreferenceBitmapFlowMapper(private val upstream: FlowCollector<ProductPreviewBitmap?>?) :
    FlowCollector<androidx.datastore.preferences.core.Preferences?> {
    /**
     * Both `!!` throw if upstream or the snapshot is null. A new Gson instance is built for every
     * emission.
     */
    override suspend fun emit(value: androidx.datastore.preferences.core.Preferences?) = upstream!!.emit(
        Gson().fromJson(
            value!!.get(SharedPreferencesDataSource.PreferenceKeys.PRODUCT_PREVIEW_DRAWABLE_KEY),
            ProductPreviewBitmap::class.java
        )
    )
}

/*
 * Maps each Preferences snapshot to a parsed CatalogModel and forwards it to the wrapped upstream
 * collector within the same emit call.
 */
package app.data.preferences

import androidx.datastore.preferences.core.Preferences
import com.dev.pimmer.models.CatalogModel
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

// Decodes the stored JSON into a CatalogModel and passes it on.
class CatalogCollector (private val upstream: FlowCollector<CatalogModel?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val catalogString = value[SharedPreferencesDataSource.PreferenceKeys.CATALOG_MODEL_KEY]
        // When the key is absent the string is null, and Gson then returns null, which upstream
        // accepts as CatalogModel?.
        val catalog = Gson().fromJson(catalogString, CatalogModel::class.java)

        upstream.emit(catalog)
    }
}

/*
 * Adapts an Int collector to accept Preferences snapshots, passing the cart count from each
 * snapshot downstream.
 */
package app.data.preferences

import com.dev.pimmer.repository.SharedPreferencesDataSource
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class PreferenceIntCollector(private val upstream: FlowCollector<Int>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key yields 0, so an unset count is emitted as zero.
        val idData =
            value.get(SharedPreferencesDataSource.PreferenceKeys.CART_COUNT_KEY) ?: 0

        val location = idData

        upstream.emit(location)
    }
}

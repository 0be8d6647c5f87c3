package app.catalog.data

import androidx.datastore.preferences.core.Preferences
import com.dev.pimmer.models.GeneralInfo
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class RecentStoresEmitter(
    private val upstream: FlowCollector<Array<GeneralInfo>>
): FlowCollector<Preferences>{
    // Decodes the stored JSON list of recent stores, using an empty list when nothing is stored.
    override suspend fun emit(value: Preferences) {
        val preferences = value.get(RecentStoresStorage.recentStoresKey)
        // A missing or empty stored value becomes "[]", so Gson parses it to an empty array.
        val data = if (preferences.isNullOrEmpty()) {
            "[]"
        } else {
            value.get(RecentStoresStorage.recentStoresKey)
        }
        upstream.emit(Gson().fromJson(data, Array<GeneralInfo>::class.java))
    }
}

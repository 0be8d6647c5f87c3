/*
 * Bridges a preferences flow to a filter-state collector: each emitted preferences snapshot has
 * its filter entry parsed from JSON and forwarded downstream.
 */
package app.data.preferences

import com.dev.pimmer.models.FilterStateData
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class FilterStateCollector(val collector: FlowCollector<FilterStateData?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            Gson().fromJson<FilterStateData>(
                value.get(SharedPreferencesDataSource.PreferenceKeys.FILTER_KEY),
                FilterStateData::class.java
            )
        )
    }
}

/*
 * Turns each DataStore Preferences snapshot into the stored language string and forwards it to the
 * wrapped String collector.
 */
package app.data.preferences

import com.dev.pimmer.repository.SharedPreferencesDataSource
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class PrefLanguageCollector(private val upstream: FlowCollector<String>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
        // A missing language entry falls back to "eng".
        val item = value.get(SharedPreferencesDataSource.PreferenceKeys.LANGUAGE_KEY) ?: "eng"
        upstream.emit(item)
    }
}

/*
 * Emits the string stored under USER_AGE_KEY in each Preferences snapshot to the wrapped
 * collector.
 */
package app.data.preferences

import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

internal class ZeroDefaultPrefsCollector(private val upstream: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent value is replaced with "0", never null.
        upstream.emit(value.get(PreferenceKeys.USER_AGE_KEY) ?: "0")
    }
}

/*
 * Maps each Preferences snapshot to the guest-token string stored under GUEST_TOKEN_KEY and
 * forwards it downstream.
 */
package app.data.preferences

import com.dev.pimmer.repository.SharedPreferencesDataSource
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class PrefStringCollector(private val upstream: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // orEmpty makes a missing entry emit an empty string rather than null.
        val item = value.get(SharedPreferencesDataSource.PreferenceKeys.GUEST_TOKEN_KEY).orEmpty()
        upstream.emit(item)
    }
}

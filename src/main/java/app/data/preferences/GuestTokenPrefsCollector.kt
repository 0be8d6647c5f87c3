/*
 * Works like the country collector but for the guest token: the JSON string under PIM_GCI_KEY in
 * each Preferences snapshot is parsed by Gson into a GuestToken and emitted to the wrapped
 * collector.
 */
package app.data.preferences

import com.dev.pimmer.models.GuestToken
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

internal class GuestTokenPrefsCollector(
    private val upstream: FlowCollector<GuestToken>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val guestTokenData = value.get(PreferenceKeys.PIM_GCI_KEY)
        val guestToke=Gson().fromJson(guestTokenData,GuestToken::class.java)
        upstream.emit(guestToke)
    }
}

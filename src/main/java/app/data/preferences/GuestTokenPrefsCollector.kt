package app.data.preferences

import com.dev.pimmer.models.GuestToken
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import m.k.b.j.a

internal class GuestTokenPrefsCollector(
    private val upstream: FlowCollector<GuestToken>
) : FlowCollector<a> {
    override suspend fun emit(value: a) {
        val guestTokenData = value.c(PreferenceKeys.PIM_GCI_KEY)
        // Malformed JSON makes Gson throw out of emit; a null or empty string gives a null token.
        val guestToke=Gson().fromJson(guestTokenData,GuestToken::class.java)
        upstream.emit(guestToke)
    }
}

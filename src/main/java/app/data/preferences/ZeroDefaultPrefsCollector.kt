package app.data.preferences

import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector
import m.k.b.j.a

internal class ZeroDefaultPrefsCollector(private val upstream: FlowCollector<String>) : FlowCollector<a> {
    override suspend fun emit(value: a) {
        // A null lookup is emitted as "0", so upstream always receives non-null text.
        upstream.emit(value.c(PreferenceKeys.USER_AGE_KEY) ?: "0")
    }
}

package app.data.preferences

import com.dev.pimmer.repository.SharedPreferencesDataSource
import kotlinx.coroutines.flow.FlowCollector
import m.k.b.j.a

class PrefStringCollector(private val upstream: FlowCollector<String>) : FlowCollector<a> {
    override suspend fun emit(value: a) {
        // A null from c becomes an empty string, so upstream always receives a non-null String.
        val item = value.c(SharedPreferencesDataSource.PreferenceKeys.GUEST_TOKEN_KEY).orEmpty()
        upstream.emit(item)
    }
}

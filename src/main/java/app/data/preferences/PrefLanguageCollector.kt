package app.data.preferences

import com.dev.pimmer.repository.SharedPreferencesDataSource
import kotlinx.coroutines.flow.FlowCollector
import m.k.b.j.a

class PrefLanguageCollector(private val upstream: FlowCollector<String>) : FlowCollector<a> {
        override suspend fun emit(value: a) {
        // A null from c falls back to "eng" rather than an empty string.
        val item = value.c(SharedPreferencesDataSource.PreferenceKeys.LANGUAGE_KEY) ?: "eng"
        upstream.emit(item)
    }
}

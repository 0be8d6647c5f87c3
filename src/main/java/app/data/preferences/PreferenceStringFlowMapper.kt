package app.data.preferences

import com.dev.pimmer.repository.SharedPreferencesDataSource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Intermediate [kotlinx.coroutines.flow.FlowCollector] that maps stored preferences
 * to a single value for [SharedPreferencesDataSource]
 */
class PreferenceStringFlowMapper(private val upstream: FlowCollector<String?>) :
    FlowCollector<m.k.b.j.a> {
    /**
     * Each incoming value yields exactly one upstream emission: the entry read under
     * FAVOURITES_KEY, which may be null.
     */
    override suspend fun emit(value: m.k.b.j.a) =
        upstream.emit(value.c(SharedPreferencesDataSource.PreferenceKeys.FAVOURITES_KEY))
}

package app.data.preferences

import com.dev.pimmer.repository.SharedPreferencesDataSource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Intermediate [kotlinx.coroutines.flow.FlowCollector] that maps stored preferences
 * to a single value for [SharedPreferencesDataSource]
 */
class PreferenceStringFlowMapper(private val upstream: FlowCollector<Int?>) :
    FlowCollector<androidx.datastore.preferences.core.Preferences> {
    /**
     * Each incoming value yields exactly one upstream emission: the entry read under
     * FAVOURITES_KEY, which may be null.
     */
    override suspend fun emit(value: androidx.datastore.preferences.core.Preferences) =
        upstream.emit(value.get(SharedPreferencesDataSource.PreferenceKeys.FAVOURITES_KEY))
}

/*
 * Turns each Preferences snapshot into a SearchParamModel by parsing its stored JSON with Gson,
 * then forwards the result, which may be null, to the wrapped collector.
 */
package app.data.preferences

import com.dev.pimmer.models.SearchParamModel
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class PrefSearchParamCollector(private val upstream: FlowCollector<SearchParamModel?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val preferenceName = SharedPreferencesDataSource.PreferenceKeys.SEARCH_PARAM_MODEL_KEY
        val item = value.get(preferenceName)
        // An absent key gives a null string, which Gson turns into a null model; malformed JSON
        // makes Gson throw out of emit.
        val model = Gson().fromJson(item, SearchParamModel::class.java)
        upstream.emit(model)
    }
}

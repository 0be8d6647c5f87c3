/*
 * Maps each Preferences snapshot to a SavedSearchQuery parsed from the JSON under the search query
 * key, then emits it to the wrapped upstream collector before returning.
 */
package app.data.preferences

import androidx.datastore.preferences.core.Preferences
import com.dev.pimmer.models.SavedSearchQuery
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

// Decodes the stored JSON into a SavedSearchQuery and passes it on.
class SavedSearchCollector (private val upstream: FlowCollector<SavedSearchQuery?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val savedSearchQueryString = value[SharedPreferencesDataSource.PreferenceKeys.SEARCH_QUERY_KEY]
        // A fresh Gson is built for every snapshot, and an absent key yields null here.
        val savedSearchQuery = Gson().fromJson(savedSearchQueryString, SavedSearchQuery::class.java)

        upstream.emit(savedSearchQuery)
    }
}

/*
 * Saves a list of search strings into mutable preferences as a JSON string.
 */
package com.dev.pimmer.repository

import com.dev.pimmer.models.SavedSearchQuery
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setSearchQuery(searchQuery: List<String>) {
    // The list is wrapped in a SavedSearchQuery before serializing, so the stored JSON has that
    // wrapper's shape.
    val mapJson = Gson().toJson(SavedSearchQuery(searchQuery))
    set(PreferenceKeys.SEARCH_QUERY_KEY, mapJson)
}

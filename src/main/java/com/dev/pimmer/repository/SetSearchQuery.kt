package com.dev.pimmer.repository

import com.dev.pimmer.models.SavedSearchQuery
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import m.k.b.j.a

suspend fun a.setSearchQuery(searchQuery: List<String>) {
    // Wrapping the list in SavedSearchQuery makes the JSON an object rather than a bare array.
    val mapJson = Gson().toJson(SavedSearchQuery(searchQuery))
    d(PreferenceKeys.SEARCH_QUERY_KEY, mapJson)
}

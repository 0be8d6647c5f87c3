/*
 * Saves a SearchParamModel into mutable preferences as a single JSON string under its own key.
 */
package com.dev.pimmer.repository

import com.dev.pimmer.models.SearchParamModel
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setSearchParamModel(searchParamModel: SearchParamModel) {
    // Each call builds a fresh Gson and replaces any JSON already held under that key.
    val mapJson = Gson().toJson(searchParamModel)
    set(PreferenceKeys.SEARCH_PARAM_MODEL_KEY, mapJson)
}

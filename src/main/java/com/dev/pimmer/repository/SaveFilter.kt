/*
 * Stores the filter state in a DataStore preferences edit as one Gson JSON string under
 * FILTER_KEY.
 */
package com.dev.pimmer.repository

import com.dev.pimmer.models.FilterStateData
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveFilter(filter: FilterStateData) {
    set(PreferenceKeys.FILTER_KEY, Gson().toJson(filter))
}

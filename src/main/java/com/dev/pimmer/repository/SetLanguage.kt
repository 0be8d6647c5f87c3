/*
 * Records the chosen language string in a DataStore preferences edit, replacing the earlier value.
 */
package com.dev.pimmer.repository

import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.setLanguage(language: String) {
    set(PreferenceKeys.LANGUAGE_KEY, language)
}

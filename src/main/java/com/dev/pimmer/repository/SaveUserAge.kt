/*
 * Writes the age, kept as a string, into a DataStore preferences edit.
 */
package com.dev.pimmer.repository

import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveUserAge(userAge: String) {
    set(PreferenceKeys.USER_AGE_KEY, userAge)
}

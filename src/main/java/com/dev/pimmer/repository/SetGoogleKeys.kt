/*
 * Turns the given GuestToken into a Gson JSON string and stores it under PIM_GCI_KEY in the
 * preferences edit.
 */
package com.dev.pimmer.repository

import com.dev.pimmer.models.GuestToken
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.setGoogleKeys(googleClient: GuestToken) {
    set(PreferenceKeys.PIM_GCI_KEY, Gson().toJson(googleClient))
}

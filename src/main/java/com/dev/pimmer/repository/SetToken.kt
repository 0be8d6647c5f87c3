/*
 * Writes a token string into mutable preferences under the token key, overwriting any previous
 * one.
 */
package com.dev.pimmer.repository

import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setToken(token: String) {
    set(PreferenceKeys.TOKEN_KEY, token)
}

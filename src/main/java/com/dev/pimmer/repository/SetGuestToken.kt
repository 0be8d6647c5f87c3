/*
 * Stores the guest token string as given in a DataStore preferences edit, replacing any earlier
 * token.
 */
package com.dev.pimmer.repository

import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.setGuestToken(guestToken: String) {
    set(PreferenceKeys.GUEST_TOKEN_KEY, guestToken)
}

/*
 * Sets the stored cart count back to zero inside a DataStore preferences edit.
 */
package com.dev.pimmer.repository

import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.resetCartCount() {
    set(PreferenceKeys.CART_COUNT_KEY, 0)
}

/*
 * Overwrites the stored cart count with the given value inside a DataStore preferences edit.
 */
package com.dev.pimmer.repository

import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.setCartCount(count: Int) {
    set(PreferenceKeys.CART_COUNT_KEY, count)
}

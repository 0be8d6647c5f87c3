/*
 * Stores a store id string under the store-id-by-arg key, replacing any earlier value.
 */
package com.dev.pimmer.repository

import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setStoreId(storeId: String) {
    set(PreferenceKeys.STORE_ID_BY_ARG_KEY, storeId)
}

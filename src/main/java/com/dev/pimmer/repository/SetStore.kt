/*
 * Saves a StoreModel into mutable preferences as JSON, plus its catalog favourite value under a
 * second key.
 */
package com.dev.pimmer.repository

import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setStore(store: StoreModel) {
    // Both writes go into the same MutablePreferences object.
    val mapJson = Gson().toJson(store)
    set(PreferenceKeys.STORE_MODEL_KEY, mapJson)
    set(PreferenceKeys.FAVOURITES_KEY, store.catalog.favorite)
}

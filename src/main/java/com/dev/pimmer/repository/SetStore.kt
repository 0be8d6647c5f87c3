package com.dev.pimmer.repository

import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import m.k.b.j.a

suspend fun a.setStore(store: StoreModel) {
    val mapJson = Gson().toJson(store)
    d(PreferenceKeys.STORE_MODEL_KEY, mapJson)
    // The favourites are stored again under their own key, besides their copy inside the JSON
    // above.
    d(PreferenceKeys.FAVOURITES_KEY, store.catalog.favorite)
}

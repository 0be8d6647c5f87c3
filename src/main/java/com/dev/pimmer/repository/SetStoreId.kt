package com.dev.pimmer.repository

import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import m.k.b.j.a

suspend fun a.setStoreId(storeId: String) {
    // The id is passed as plain text, with no JSON encoding, unlike the models.
    d(PreferenceKeys.STORE_ID_BY_ARG_KEY, storeId)
}

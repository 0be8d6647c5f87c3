package com.dev.pimmer.repository

import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import m.k.b.j.a

suspend fun a.setToken(token: String) {
    // The token is passed unchanged; an empty string is not rejected here.
    d(PreferenceKeys.TOKEN_KEY, token)
}

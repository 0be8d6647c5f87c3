package com.dev.pimmer.repository

import com.dev.pimmer.models.GuestToken
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import m.k.b.j.a

internal suspend fun a.setGoogleKeys(googleClient: GuestToken) {
    // Null fields of the token are left out of the JSON by Gson's default settings.
    d(PreferenceKeys.GOOGLE_CLIENT_KEY, Gson().toJson(googleClient))
}

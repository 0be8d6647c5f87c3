package com.dev.pimmer.repository

import com.dev.pimmer.models.UserModel
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import m.k.b.j.a

internal suspend fun a.saveUser(user: UserModel) {
    // The user is serialized with default Gson settings under VIS_SETTINGS_KEY, so null fields are
    // omitted.
    d(PreferenceKeys.VIS_SETTINGS_KEY, Gson().toJson(user))
}

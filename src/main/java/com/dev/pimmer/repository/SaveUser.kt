package com.dev.pimmer.repository

import com.dev.pimmer.models.UserModel
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveUser(user: UserModel) {
    // The user is serialized with default Gson settings under USER_KEY, so null fields are
    // omitted.
    set(PreferenceKeys.USER_KEY, Gson().toJson(user))
}

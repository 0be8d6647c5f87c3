package com.dev.pimmer.repository

import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import m.k.b.j.a

internal suspend fun a.saveUserAge(userAge: String) {
    // The age stays a String; it is not parsed or range-checked here.
    d(PreferenceKeys.USER_AGE_KEY, userAge)
}

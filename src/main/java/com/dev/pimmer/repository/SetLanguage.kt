package com.dev.pimmer.repository

import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import m.k.b.j.a

internal suspend fun a.setLanguage(language: String) {
    // The language string is passed as given; no format check is made.
    d(PreferenceKeys.LANGUAGE_KEY, language)
}

package com.dev.pimmer.repository

import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import m.k.b.j.a

internal suspend fun a.setGuestToken(guestToken: String) {
    // The token is passed exactly as given, with no validation.
    d(PreferenceKeys.GUEST_TOKEN_KEY, guestToken)
}

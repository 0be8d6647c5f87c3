/*
 * Clears the local session on logout by resetting the login flag, cart count, tokens, Google keys
 * and saved user, and only then sends an idle event.
 */
package com.dev.pimmer.ui.profileSettings

import app.profile.IdleEvent
import app.profile.ProfileSettingsViewModel
import com.dev.pimmer.ui.PimStoreActivity

internal suspend fun logoutClicked(logoutDependencies: ProfileSettingsViewModel) =
    with(logoutDependencies) {
        PimStoreActivity.isLoggedIn = false
        preferences.setCartCount(count = 0)
        preferences.setToken(token = "")
        preferences.setGuestToken(guestToken = "")
        preferences.removeGoogleKeys()
        preferences.saveUser(null)
        eventChannel.send(IdleEvent.INSTANCE)
    }

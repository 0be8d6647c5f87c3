/*
 * Saves a guest token model: first its Google keys entry, then its token string on its own.
 */
package com.dev.pimmer.ui

import com.dev.pimmer.models.GuestToken
import ui.store.MainViewModel

suspend fun MainViewModel.saveGuestTokenData(gt: GuestToken){
    sharedPreferencesDataSource.setGoogleKeys(gt)
    sharedPreferencesDataSource.setGuestToken(gt.guestToken)
}

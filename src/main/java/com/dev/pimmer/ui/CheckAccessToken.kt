/*
 * Sets the shared login flag from PimConfig's access-token check.
 */
package com.dev.pimmer.ui

import com.dev.pimmer.PimConfig
import ui.store.MainViewModel

suspend fun MainViewModel.checkAccessToken(){
    PimStoreActivity.isLoggedIn = PimConfig.checkAccessToken()
}

package com.dev.pimmer.ui

import com.dev.pimmer.PimConfig

/**
 * Refreshes only the shared flag; the server is not contacted.
 */
suspend fun MainViewModel.checkAccessToken(){
    PimStoreActivity.isLoggedIn = PimConfig.checkAccessToken()
}

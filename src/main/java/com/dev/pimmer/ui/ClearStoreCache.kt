/*
 * Hands store cache clearing to the view model's shared-preferences data source.
 */
package com.dev.pimmer.ui

import ui.store.MainViewModel

suspend fun MainViewModel.clearStoreCache(){
    sharedPreferencesDataSource.clearStoreCache()
}

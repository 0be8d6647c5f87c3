/*
 * Blocks the calling thread and returns the first value of the cached store flow.
 */
package com.dev.pimmer.ui

import com.dev.pimmer.models.StoreModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ui.store.MainViewModel

fun MainViewModel.getStore(): StoreModel? {
    return runBlocking { sharedPreferencesDataSource.storeFlow.first() }
}

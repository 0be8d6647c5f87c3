/*
 * Blocks the calling thread until the guest-token flow emits its first value, then returns that
 * value.
 */
package com.dev.pimmer.ui

import com.dev.pimmer.models.GuestToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ui.store.MainViewModel

fun MainViewModel.getGuestToken(): GuestToken? {
    return runBlocking { sharedPreferencesDataSource.gciModelFlow.first() }
}

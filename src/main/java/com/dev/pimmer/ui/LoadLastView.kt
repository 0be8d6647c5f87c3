/*
 * Resets the last-view trigger by assigning null to its value.
 */
package com.dev.pimmer.ui

import ui.store.MainViewModel

suspend fun MainViewModel.loadLastView(){
    lastViewTrigger.value = null
}

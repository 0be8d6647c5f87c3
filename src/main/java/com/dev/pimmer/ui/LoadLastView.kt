package com.dev.pimmer.ui

suspend fun MainViewModel.loadLastView(){
    // Assigns null to lastViewTrigger; any reload depends on its observers.
    lastViewTrigger.value = null
}

package com.dev.pimmer.ui.store

import kotlinx.coroutines.flow.first

internal suspend fun toCartClicked(vm: StoreViewModel) {
    // Takes only the current token; a blank one sends the sign-in event.
    val token = vm.preferences.tokenFlow.first()
    if (token.isNotBlank()) {
        vm.cartEvents.send(CartNavigationEvent)
    } else {
        vm.cartEvents.send(CartSigninEvent)
    }
}

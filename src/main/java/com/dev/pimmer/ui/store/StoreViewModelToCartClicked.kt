/*
 * Routes the cart tap: a non-blank saved token opens the cart, while a null or blank token sends a
 * sign-in event.
 */
package com.dev.pimmer.ui.store

import kotlinx.coroutines.flow.first
import app.store.main.CartNavigationEvent
import app.store.main.CartSigninEvent
import app.store.main.StoreViewModel

internal suspend fun toCartClicked(vm: StoreViewModel) {
    // Suspends for the first token value only.
    val token = vm.preferences.tokenFlow.first()
    if (!token.isNullOrBlank()) {
        vm.cartEvents.send(CartNavigationEvent.INSTANCE)
    } else {
        vm.cartEvents.send(CartSigninEvent.INSTANCE)
    }
}

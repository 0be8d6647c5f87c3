/*
 * Loads the cart for the store cached in PimStoreActivity.storeTemp and publishes that store to
 * store.value, which the clear, payment-link and order functions read later.
 */
package com.dev.pimmer.ui.cart

import app.cart.state.CartViewModel
import app.cart.state.HideAllCart
import com.dev.pimmer.ui.PimStoreActivity
import kotlinx.coroutines.flow.first

suspend inline fun CartViewModel.runGetCart() {
    val token = sharedPreferencesDataSource.guestTokenFlow.first()
    val currentStore = PimStoreActivity.storeTemp ?: return
    store.value = currentStore

    commandChannel.send(HideAllCart.INSTANCE)

    val storeId = currentStore.generalInfo.storeId
    val response = cartRepository.getCart(storeId, token)
    response.data?.let {
        cart.value = it
        // Item errors are marked on the cart now held in cart.value, and the saved cart count
        // follows its item list size.
        cart.value?.setErrorForItems()
        sharedPreferencesDataSource.setCartCount(it.items.size)
    }
}

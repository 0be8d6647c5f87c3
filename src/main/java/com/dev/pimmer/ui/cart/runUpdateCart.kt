/*
 * Sends a CartRequest for the cached store with the guest token, hiding the cart UI first. It then
 * adopts the returned cart, marks its item errors and saves the item count, the same ending as
 * loading the cart.
 */
package com.dev.pimmer.ui.cart

import app.cart.state.CartViewModel
import app.cart.state.HideAllCart
import com.dev.pimmer.models.CartRequest
import com.dev.pimmer.ui.PimStoreActivity
import kotlinx.coroutines.flow.first

suspend inline fun CartViewModel.runUpdateCart(cartRequest: CartRequest) {
    val token = sharedPreferencesDataSource.guestTokenFlow.first()
    val currentStore = PimStoreActivity.storeTemp ?: return

    commandChannel.send(HideAllCart.INSTANCE)

    val storeId = currentStore.generalInfo.storeId
    val response = cartRepository.updateCart(cartRequest, storeId, token)
    // A response without data leaves the cart and the saved count as they were.
    response.data?.let {
        cart.value = it
        cart.value?.setErrorForItems()
        sharedPreferencesDataSource.setCartCount(it.items.size)
    }

}

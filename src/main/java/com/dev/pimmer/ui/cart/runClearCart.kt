/*
 * Clears the server-side cart for the store held in store.value, hiding the cart UI before the
 * delete call. On SUCCESS it adopts the returned cart and requests a reload, and on ERROR it shows
 * a message.
 */
package com.dev.pimmer.ui.cart

import app.cart.state.CartViewModel
import app.cart.state.HideAllCart
import app.cart.state.ReloadCart
import app.cart.state.ShowError
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.flow.first

suspend inline fun CartViewModel.runClearCart() {
    val storeId = store.value?.generalInfo?.storeId ?: return
    val token = sharedPreferencesDataSource.guestTokenFlow.first()

    commandChannel.send(HideAllCart.INSTANCE)

    val response = cartRepository.deleteCart(storeId, token)
    // Any other status, such as LOADING, sends no command, so the cart stays hidden.
    if(response.status == Status.SUCCESS) {
        response.data?.let { cart.value = it }
        commandChannel.send(ReloadCart.INSTANCE)
    } else if(response.status == Status.ERROR) {
        commandChannel.send(ShowError("Failed to clear cart"))
    }
}

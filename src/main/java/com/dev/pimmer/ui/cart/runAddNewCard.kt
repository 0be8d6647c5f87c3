/*
 * Asks the user repository for a card-adding payment link for the current store and cart order,
 * then opens it in a web view or shows an error.
 */
package com.dev.pimmer.ui.cart

import app.cart.state.CartViewModel
import app.cart.state.AddCardWebView
import app.cart.state.ShowError
import com.dev.pimmer.ui.PimStoreActivity

suspend inline fun CartViewModel.runAddNewCard() {
    val currentStore = PimStoreActivity.storeTemp ?: return
    val storeId = currentStore.generalInfo.storeId
    // Requires a loaded cart: a null cart value throws here.
    val orderId = cart.value!!.orderId
    val response = userRepository.addCard(storeId, orderId)
    val url = response.data?.paymentLink
    if(url != null)
        commandChannel.send(AddCardWebView(url))
    else
        commandChannel.send(ShowError("Failed to obtain url"))

}

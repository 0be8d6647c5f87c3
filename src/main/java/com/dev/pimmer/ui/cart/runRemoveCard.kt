/*
 * Removes a saved card for the cached store. On success it calls getCart and loadCardsList and
 * then runs the caller's block. Otherwise it shows the server's message, or a fixed error when the
 * response has no data.
 */
package com.dev.pimmer.ui.cart

import app.cart.state.CartViewModel
import app.cart.state.ShowError
import com.dev.pimmer.ui.PimStoreActivity

suspend inline fun CartViewModel.runRemoveCard(cardId: String, crossinline block: () -> Unit) {
    val currentStore = PimStoreActivity.storeTemp ?: return
    val storeId = currentStore.generalInfo.storeId

    val response = userRepository.removeCard(storeId, cardId)
    val data = response.data
    if(data != null) {
        if(data.result) {
            getCart()
            loadCardsList()
            // block runs only after both reload calls and only when the server reports success.
            block()

        } else {
            commandChannel.send(ShowError(data.message))
        }

    } else {
        commandChannel.send(ShowError("Failed to obtain url"))
    }
}

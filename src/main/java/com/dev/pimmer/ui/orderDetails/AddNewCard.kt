package com.dev.pimmer.ui.orderDetails

import app.ui.orderdetails.AddCardWebView
import app.ui.orderdetails.OrderDetailsViewModel
import app.ui.orderdetails.ShowError

/**
 * Requests a payment link for adding a card and opens it, or reports an error.
 */
suspend fun OrderDetailsViewModel.addNewCard() {
    // Does nothing until an order has been loaded.
    val order = order.value ?: return
    val storeId = order.storeId
    val orderId = order.orderId
    val data = this.userRepository.addCard(storeId, orderId)
    data.data?.paymentLink?.let {
        this.eventChannel.send(AddCardWebView(it))
    } ?: run {
        this.eventChannel.send(
            ShowError("Failed to obtain url")
        )
    }
}

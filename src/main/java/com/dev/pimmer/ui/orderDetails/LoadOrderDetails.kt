/*
 * Resets the screen to idle, then fetches the order with the stored guest token and publishes it.
 */
package com.dev.pimmer.ui.orderDetails

import app.ui.orderdetails.OrderDetailsIdle
import app.ui.orderdetails.OrderDetailsViewModel
import kotlinx.coroutines.flow.first

suspend fun OrderDetailsViewModel.loadOrderDetails(orderId: String) {
    this.eventChannel.send(
        OrderDetailsIdle.instance
    )
    val guestToken = this.sharedPreferencesDataSource.guestTokenFlow.first()
    val data = this.ordersRepository.getOrder(orderId, guestToken)
    // On a null result the previous order value is kept.
    data.data?.let { order ->
        this.order.value = order
    }
}

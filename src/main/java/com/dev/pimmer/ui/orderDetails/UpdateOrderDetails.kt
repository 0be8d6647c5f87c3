/*
 * Updates an order's payment system with the stored guest token, publishes the returned order, and
 * emits its payment method as an event.
 */
package com.dev.pimmer.ui.orderDetails

import com.dev.pimmer.models.PutOrderPaymentTypeRequest
import app.ui.orderdetails.OrderDetailsViewModel
import app.ui.orderdetails.UpdatePaymentType
import kotlinx.coroutines.flow.first

suspend fun OrderDetailsViewModel.updateOrderDetails(orderId: String, request: PutOrderPaymentTypeRequest) {
    val guestToken = this.sharedPreferencesDataSource.guestTokenFlow.first()
    val data = this.ordersRepository.putOrderPaymentSystem(orderId, guestToken, request)
    data.data?.let { order ->
        this.order.value = order
        // The order is stored even when no payment method is present.
        order.payment.paymentMethod?.let {
            this.eventChannel.send(UpdatePaymentType(
                it
            ))
        }
    }
}

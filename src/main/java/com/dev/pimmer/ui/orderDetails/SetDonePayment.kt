/*
 * Sends a payment type for an order with the stored guest token and reports the returned payment
 * method as an UpdatePaymentType event.
 */
package com.dev.pimmer.ui.orderDetails

import com.dev.pimmer.models.PutOrderPaymentRequest
import app.ui.orderdetails.OrderDetailsViewModel
import app.ui.orderdetails.UpdatePaymentType
import kotlinx.coroutines.flow.first

suspend fun OrderDetailsViewModel.setDonePayment(orderId: String, paymentType: String) {

    val guestToken: String = this.sharedPreferencesDataSource.guestTokenFlow.first()

    val data = this.ordersRepository.putOrderPaymentComment(
        orderId, guestToken, PutOrderPaymentRequest(paymentType)
    )
    // No event is sent if the response or its payment method is null, and the stored order is not
    // changed.
    data.data?.let {
        it.payment?.paymentMethod?.let { paymentMethod ->
            this.eventChannel.send(
                UpdatePaymentType(
                    paymentMethod
                )
            )
        }
    }
}

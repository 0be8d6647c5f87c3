/*
 * Checks an order's payment status and reacts to the result. A final result either shows the
 * server's error or moves to order details. A pending result schedules a PaymentStatusTask on a
 * shared Timer while iteration is below 2, and otherwise ends the button loading state and drops
 * the timer.
 */
package com.dev.pimmer.ui.cart

import app.cart.state.CartViewModel
import app.cart.state.ButtonLoadingDone
import app.cart.state.MoveToOrderDetails
import app.cart.state.PaymentStatusTask
import app.cart.state.ShowError
import com.veldalin.nambabox.catalog.utils.Status
import java.util.Timer
import kotlinx.coroutines.flow.first

suspend inline fun CartViewModel.runGetPaymentStatus(iteration: Int = 0) {
    val token = sharedPreferencesDataSource.guestTokenFlow.first()
    // With no cart, the order id falls back to an empty string and the request is still made.
    val orderId = cart.value?.orderId ?: ""

    val response = ordersRepository.getOrderPaymentStatus(token, orderId)
    if(response.status == Status.SUCCESS) {
        response.data?.let {
            if(it.result) {
                if(it.isError)
                    commandChannel.send(ShowError(it.message))
                else
                    commandChannel.send(MoveToOrderDetails(orderId))
            } else if(iteration < 2) {
                if(paymentStatusTimer == null)
                    // The timer is created lazily and reused across checks, and false makes its
                    // thread non-daemon.
                    paymentStatusTimer = Timer("GetPaymentStatus", false)
                // The task receives this view model and the current iteration and runs after a
                // 5_000 ms delay.
                paymentStatusTimer?.schedule(PaymentStatusTask(this, iteration), 5_000)
            } else {
                commandChannel.send(ButtonLoadingDone())
                // A cancelled java.util.Timer rejects new tasks, so the field is nulled to force a
                // fresh timer on a later poll.
                paymentStatusTimer?.cancel()
                paymentStatusTimer = null
            }
        }
    }
}

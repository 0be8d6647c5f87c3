/*
 * Cancels an order using the stored guest token. It first emits a loading Resource into the
 * LiveData scope, then emits the repository's result, whatever its status.
 */
package com.dev.pimmer.ui.orderDetails

import androidx.lifecycle.LiveDataScope
import app.network2.Resource
import com.dev.pimmer.models.CancelOrderResponse
import com.veldalin.nambabox.catalog.utils.Status
import app.ui.orderdetails.OrderCancelled
import app.ui.orderdetails.OrderDetailsViewModel
import app.ui.orderdetails.OrderIdSwitchMapFunction
import kotlinx.coroutines.flow.first

suspend fun OrderDetailsViewModel.cancelOrder(orderId: String, request: OrderIdSwitchMapFunction<*, *>, collector: LiveDataScope<Resource<CancelOrderResponse>>) {
    val guestToken: String = request.viewModel.sharedPreferencesDataSource.guestTokenFlow.first()
    collector.emit(Resource(Status.LOADING, null, null))
    val data = request.viewModel.ordersRepository.cancelOrder(orderId, guestToken)
    // An OrderCancelled event is sent only when the call succeeded and the response carries a
    // message, and it goes out before the result is emitted.
    if(data.status == Status.SUCCESS) data.data?.let {
        it.message?.let {
            request.viewModel.eventChannel.send(OrderCancelled(it))
        }
    }
    collector.emit(
        data
    )
}

/*
 * Handles a tap on an order history row by sending OpenOrder with the order's id to the view
 * model's channel, launched in viewModelScope because send suspends.
 */
package com.dev.pimmer.ui.ordersHistory

import androidx.lifecycle.viewModelScope
import app.ui.history.adapter.OpenOrder
import app.ui.history.adapter.OrderItemViewHolder
import com.dev.pimmer.models.OrderModel
import kotlinx.coroutines.launch

class OrderHistoryBindLambda(val holder: OrderItemViewHolder, val order: OrderModel): Function0<Unit> {

    override fun invoke() {
        val listener = holder.adapter.listener
        val order = order
        listener.viewModel.viewModelScope.launch { listener.viewModel.openOrderChannel.send(OpenOrder(order.orderId)) }
    }

}

/*
 * Loads one page of orders for a LiveData builder: it emits LOADING, fetches at the view model's
 * offset and page size, records the total, then emits the result.
 */
package com.dev.pimmer.ui.ordersHistory

import androidx.lifecycle.LiveDataScope
import app.network2.Resource
import app.ui.history.adapter.OrdersHistorySwitchMap
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.models.OrderModel
import com.dev.pimmer.ui.PimStoreActivity
import com.veldalin.nambabox.catalog.utils.Status

suspend fun LiveDataScope<Resource<OuterModel<OrderModel>>>.loadOrders(holder: OrdersHistorySwitchMap<*, *>) {
    emit(Resource(Status.LOADING, null, null))
    val viewModel = holder.viewModel
    // With initialLoad false, or no stored store id, the request is made with a null storeId.
    val storeId = if (viewModel.initialLoad) PimStoreActivity.storeTemp?.generalInfo?.storeId else null
    val source = viewModel.ordersRepository.getOrders(storeId, viewModel.currentOffset, viewModel.pageSize)
    viewModel.updateTotal(source.data?.total)
    emit(source)
}

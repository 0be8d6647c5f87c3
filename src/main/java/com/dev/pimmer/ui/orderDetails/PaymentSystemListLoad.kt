/*
 * Fetches a store's payment systems and publishes them; a null result leaves the previous list.
 */
package com.dev.pimmer.ui.orderDetails

import app.ui.orderdetails.OrderDetailsViewModel

suspend fun OrderDetailsViewModel.paymentSystemListLoad(storeId: String) {
    val data = this.storeRepository.getPaymentSystems(storeId)
    data.data?.let {
        this.paymentTypes.value = it
    }
}

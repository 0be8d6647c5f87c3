/*
 * Fetches the store's payment systems and writes them into the cached PimStoreActivity.storeTemp
 * object, keeping the old list when the response has no data.
 */
package com.dev.pimmer.ui.cart

import app.cart.state.CartViewModel
import com.dev.pimmer.ui.PimStoreActivity

suspend fun CartViewModel.runLoadCardsList() {
    val currentStore = PimStoreActivity.storeTemp ?: return
    val storeId = currentStore.generalInfo.storeId

    val response = storeRepository.getPaymentSystems(storeId)
    response.data?.let {
        currentStore.paymentSystems = it
    }
}

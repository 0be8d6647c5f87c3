/*
 * Copies the cached store's pickup setting into the view model's isLoading value, doing nothing
 * when no store is cached.
 */
package com.dev.pimmer.ui.delivery

import app.ui.deliveryaddress.DeliveryViewModel
import com.dev.pimmer.ui.PimStoreActivity

suspend fun loadStoreSettings(viewModel: DeliveryViewModel) {
    val store = PimStoreActivity.storeTemp
    if (store != null) {
        viewModel.isLoading.value = store.settings.pickup
    }
}

/*
 * Copies the cached store's address, pickup options and location into the delivery view model, and
 * does nothing when no store is cached.
 */
package com.dev.pimmer.ui.fenraVia

import app.fenraVia.DeliveryViewModel
import com.dev.pimmer.ui.PimStoreActivity
import com.google.android.gms.maps.model.LatLng

fun loadStoreSettings(viewModel: DeliveryViewModel) {
    PimStoreActivity.storeTemp?.apply {
        viewModel.messageEvent.value = settings.storeAddress
        viewModel.pickupOptions.value = pickupOptions
        settings.deliveryToAddress
        // Expects "lat,lng", so "55.7,37.6" becomes LatLng(55.7, 37.6); an empty string gives
        // null.
        viewModel.location.value = if (generalInfo.geoPoint.isNotEmpty()) {
            generalInfo.geoPoint.split(",")
                .let { LatLng(it[0].toDouble(), it[1].toDouble()) }
        } else {
            null
        }
    }
}

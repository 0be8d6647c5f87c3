/*
 * Emits a loading state, then the store repository's schedule for the cached store's id.
 */
package com.dev.pimmer.ui.deliveryTime

import androidx.lifecycle.LiveDataScope
import app.network2.Resource
import app.ui.deliverytime.DeliveryTimeTransform
import com.dev.pimmer.models.DeliveryTimeModel
import com.dev.pimmer.ui.PimStoreActivity
import com.veldalin.nambabox.catalog.utils.Status

suspend fun LiveDataScope<Resource<DeliveryTimeModel>>.loadSchedule(transform: DeliveryTimeTransform<*, *>) {
    emit(Resource(Status.LOADING, null, null))
    // With no cached store, nothing follows the LOADING emission.
    val store = PimStoreActivity.storeTemp ?: return
    emit(
        transform.viewModel.storeRepository.getSchedule(
            store.generalInfo.storeId
        )
    )
}

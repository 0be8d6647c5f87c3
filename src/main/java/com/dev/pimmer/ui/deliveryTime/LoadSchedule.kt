package com.dev.pimmer.ui.deliveryTime

import androidx.lifecycle.LiveDataScope
import app.network2.Resource
import app.ui.deliverytime.DeliveryTimeTransform
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.utils.network.Status

suspend fun <T> LiveDataScope<Resource<T>>.loadSchedule(transform: DeliveryTimeTransform) {
    emit(Resource(Status.LOADING, null, null))
    // With no stored store, LOADING is the last emission, so observers stay in loading.
    val store = PimStoreActivity.storeTemp ?: return
    emit(
        transform.viewModel.storeRepository.getSchedule(
            store.generalInfo.storeId
        )
    )
}

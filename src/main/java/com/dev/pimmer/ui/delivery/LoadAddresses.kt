package com.dev.pimmer.ui.delivery

import androidx.lifecycle.LiveDataScope
import app.network2.Resource
import app.ui.deliveryaddress.DeliveryAddressTransform
import com.dev.pimmer.utils.network.Status

suspend fun <T> LiveDataScope<Resource<T>>.loadAddresses(transform: DeliveryAddressTransform) {
    // LOADING with no data or message goes out first, then the repository result unchanged.
    emit(Resource(Status.LOADING, null, null))
    emit(transform.viewModel.userRepository.getAddresses())
}

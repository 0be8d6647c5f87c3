/*
 * Emits a loading state, then the user repository's address result as returned.
 */
package com.dev.pimmer.ui.delivery

import androidx.lifecycle.LiveDataScope
import app.network2.Resource
import app.ui.deliveryaddress.DeliveryAddressTransform
import com.dev.pimmer.models.DeliveryAddress
import com.veldalin.nambabox.catalog.utils.Status

suspend fun LiveDataScope<Resource<List<DeliveryAddress>>>.loadAddresses(transform: DeliveryAddressTransform<*, *>) {
    // Sent first so observers see it before the fetch completes.
    emit(Resource(Status.LOADING, null, null))
    emit(transform.viewModel.userRepository.getAddresses())
}

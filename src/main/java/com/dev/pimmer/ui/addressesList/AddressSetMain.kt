package com.dev.pimmer.ui.addressesList

import com.dev.pimmer.models.DeliveryAddress
import com.veldalin.nambabox.catalog.utils.Status
import app.network2.Resource
import app.ui.addresses.list.SelectedAddressMapper
import androidx.lifecycle.LiveDataScope

// Live data block that stores the address as the main one: emits a loading state, then the repository result.
fun addressSetMain(
    address: DeliveryAddress,
    resultFun: SelectedAddressMapper<*, *>
): suspend LiveDataScope<Resource<DeliveryAddress>>.() -> Unit = {
    emit(Resource(Status.LOADING, null, null))
    val repository = resultFun.viewModel.userRepository
    emit(repository.addAddress(address.copy(main = true)))
}

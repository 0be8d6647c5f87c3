package com.dev.pimmer.ui.addressesList

import com.dev.pimmer.utils.network.Status
import app.network2.Resource
import app.ui.addresses.list.AddressIdSwitchMapper
import androidx.lifecycle.LiveDataScope

// Live data block that deletes the address with the given id: emits a loading state, then the repository result.
fun addressDeleted(
    addressId: String,
    resultFun: AddressIdSwitchMapper
): suspend LiveDataScope<Resource<String>>.() -> Unit = {
    emit(Resource(Status.LOADING, null, null))
    val repository = resultFun.viewModel.userRepository
    emit(repository.deleteAddress(addressId))
}

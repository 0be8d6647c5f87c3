package com.dev.pimmer.ui.addressesList

import com.veldalin.nambabox.catalog.utils.Status
import com.dev.pimmer.models.ConfirmationResponse
import app.network2.Resource
import app.ui.addresses.list.AddressIdSwitchMapper
import androidx.lifecycle.LiveDataScope

// Live data block that deletes the address with the given id: emits a loading state, then the repository result.
fun addressDeleted(
    addressId: String,
    resultFun: AddressIdSwitchMapper<*, *>
): suspend LiveDataScope<Resource<ConfirmationResponse>>.() -> Unit = {
    emit(Resource(Status.LOADING, null, null))
    val repository = resultFun.viewModel.userRepository
    emit(repository.deleteAddress(addressId))
}

package com.dev.pimmer.ui.addressesList

import com.dev.pimmer.models.DeliveryAddress
import com.veldalin.nambabox.catalog.utils.Status
import app.network2.Resource
import app.ui.addresses.list.ReloadSwitchMapper
import androidx.lifecycle.LiveDataScope

// Live data block that loads the address list: emits a loading state, then the repository result.
fun addresses(
    resultFun: ReloadSwitchMapper<*, *>
): suspend LiveDataScope<Resource<List<DeliveryAddress>>>.() -> Unit = {
    emit(Resource(Status.LOADING, null, null))
    val repository = resultFun.viewModel.userRepository
    emit(repository.getAddresses())
}

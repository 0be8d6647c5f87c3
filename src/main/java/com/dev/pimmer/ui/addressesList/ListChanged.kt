package com.dev.pimmer.ui.addressesList

import com.dev.pimmer.models.ListOfSortItems
import com.veldalin.nambabox.catalog.utils.Status
import com.dev.pimmer.models.DeliveryAddress
import app.network2.Resource
import app.ui.addresses.list.SortSwitchMapper
import androidx.lifecycle.LiveDataScope

// Live data block that saves the new address order: emits a loading state, then the repository result.
fun listChanged(
    items: ListOfSortItems,
    resultFun: SortSwitchMapper<*, *>
): suspend LiveDataScope<Resource<List<DeliveryAddress>>>.() -> Unit = {
    emit(Resource(Status.LOADING, null, null))
    val repository = resultFun.viewModel.userRepository
    emit(repository.setAddressSort(items))
}

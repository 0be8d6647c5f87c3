package com.dev.pimmer.ui.addressesList

import com.dev.pimmer.models.ListOfSortItems
import com.dev.pimmer.utils.network.Status
import app.network2.Resource
import app.ui.addresses.list.SortSwitchMapper
import androidx.lifecycle.LiveDataScope

// Live data block that saves the new address order: emits a loading state, then the repository result.
fun listChanged(
    items: ListOfSortItems,
    resultFun: SortSwitchMapper
): suspend LiveDataScope<Resource<String>>.() -> Unit = {
    emit(Resource(Status.LOADING, null, null))
    val repository = resultFun.viewModel.userRepository
    emit(repository.setAddressSort(items))
}

package com.dev.pimmer.ui.addressEdit

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import app.addressedit.AddressPostedEvent
import app.addressedit.AddressSwitchMapper
import app.network2.Resource
import com.dev.pimmer.models.DeliveryAddress
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.launch

/**
 * Posts the address: emits a loading state, then the repository result,
 * clears the edit inputs and signals that the address was posted.
 */
class PostAddressLambda(private val address: DeliveryAddress?, val viewModel: AddressSwitchMapper<*, *>) {
    suspend operator fun invoke(fn: LiveDataScope<Resource<DeliveryAddress>>){
        // A null address returns before any emit, so observers get neither a loading state nor a
        // result.
        val address = address ?: return
        // Loading is emitted before the repository call so observers can show progress while it
        // runs.
        fn.emit(Resource(Status.LOADING, null, null))
        val result = viewModel.viewModel.userRepository.addAddress(address)
        fn.emit(result)
        viewModel.viewModel.addressTrigger.value = null
        viewModel.viewModel.address.value = null
        viewModel.viewModel.location.value = null
        // Launched separately so a suspending send never holds up this LiveData block.
        viewModel.viewModel.viewModelScope.launch {
            viewModel.viewModel.eventChannel.send(AddressPostedEvent.INSTANCE)
        }
    }
}

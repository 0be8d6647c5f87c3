package com.dev.pimmer.ui.addressesList

import app.ui.addresses.list.AddressesAdapter
import com.dev.pimmer.models.DeliveryAddress
import kotlinx.coroutines.delay

/**
 * Passes the address list to the view model after a short delay.
 */
class SortAddressesAction(
    private val adapter: AddressesAdapter,
    private val list: List<DeliveryAddress>
) {
     suspend operator fun invoke() {
        // Cancellation during this delay throws before the try, so it is not swallowed.
        delay(400)
        // Any exception here is swallowed, leaving the sort order unchanged.
        try {
            val view = adapter.listener.fragment
            val viewModel = AddressesFragment.getViewModel(view)
            viewModel.updateSortOrder(list)
        } catch (e: Exception) {
            // silently ignore
        }
    }
}

/*
 * Writes the tapped address into the view model's selectedAddressTrigger, which only happens while
 * the device reports a network connection.
 */
package com.dev.pimmer.ui.addressesList

import app.api.isNetworkAvailable
import app.ui.addresses.list.AddressesAdapter
import com.dev.pimmer.models.DeliveryAddress

/**
 * Selects the address when the network is available.
 */
class SelectAddressAction(
    private val holder: AddressesAdapter.AddressViewHolder,
    private val address: DeliveryAddress
) : Function0<Unit> {
    override fun invoke() {
        val fragment = holder.adapter.listener.fragment
        // With no network the tap does nothing, and no message is shown.
        if (fragment.requireContext().isNetworkAvailable()) {
            AddressesFragment.getViewModel(fragment).selectedAddressTrigger.value = address
        }
    }
}

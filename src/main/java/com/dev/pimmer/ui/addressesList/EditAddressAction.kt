/*
 * Navigates from the addresses list to the edit screen through the fragment's nav controller, and
 * passes the chosen address in a bundle.
 */
package com.dev.pimmer.ui.addressesList

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.ui.addresses.list.AddressesAdapter
import com.dev.pimmer.R
import com.dev.pimmer.models.DeliveryAddress

/**
 * Opens the edit screen for the address.
 */
class EditAddressAction(
    private val holder: AddressesAdapter.AddressViewHolder,
    private val address: DeliveryAddress
) : Function0<Unit> {
    override fun invoke() {
        val fragmentRef = holder.adapter.listener.fragment
        val navController = fragmentRef.findNavController()
        val bundle = Bundle()
        // The keys "isEdit" and "address" must match the names the destination screen reads from
        // its arguments.
        bundle.putBoolean("isEdit",true)
        bundle.putParcelable("address",address)
        navController.navigate(
            R.id.action_addressesFragment_to_editAddressFragment,
            bundle
        )
    }
}

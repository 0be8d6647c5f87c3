/*
 * Builds a confirmation dialog from string resources for the fragment reached through the holder's
 * adapter listener, and shows it. Cancelling goes to DialogDismissListener, while confirming hands
 * the same listener and address to DeleteAddressListener, which does the deletion.
 */
package com.dev.pimmer.ui.addressesList

import app.ui.addresses.list.AddressesAdapter
import app.ui.addresses.list.DeleteAddressListener
import app.ui.addresses.list.DialogDismissListener
import ui.payment.alert.PimAlertDialog
import com.dev.pimmer.R
import com.dev.pimmer.models.DeliveryAddress

/**
 * Asks for confirmation before deleting the address.
 */
class DeleteAddressAction(
    private val holder: AddressesAdapter.AddressViewHolder,
    private val address: DeliveryAddress
) : Function0<Unit> {
    override fun invoke() {
        val fragment = holder.adapter.listener.fragment
        // The texts are passed in this order: title, caption, cancel label with its listener, then
        // OK label with its listener.
        val dialog = PimAlertDialog(
            true,
            fragment.getString(R.string.pim_delete_address_title),
            fragment.getString(R.string.pim_delete_address_caption),
            fragment.getString(R.string.pim_cancel),
            DialogDismissListener(),
            fragment.getString(R.string.pim_ok),
            DeleteAddressListener(
                holder.adapter.listener,
                address
            )
        )
        // The dialog goes to the fragment's child fragment manager and is tagged with the dialog
        // class's simple name.
        dialog.show(fragment.childFragmentManager, PimAlertDialog::class.simpleName)
    }
}

/*
 * Click action for a delivery address row that passes its address to the fragment's
 * onAddressSelected through the adapter's listener.
 */
package com.dev.pimmer.ui.delivery

import app.ui.deliveryaddress.DeliveryAddressAdapter
import com.dev.pimmer.models.DeliveryAddress

class AddressClickLambda1(
    private val holder: DeliveryAddressAdapter.AddressViewHolder,
    private val address: DeliveryAddress
) : Function0<Unit> {
    override fun invoke() {
        with(holder.adapter.listener) {
            fragment.onAddressSelected(address)
        }
    }
}

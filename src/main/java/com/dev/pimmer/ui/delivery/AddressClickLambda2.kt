/*
 * Runs when an address row is clicked, handing the bound address to onAddressSelected on the
 * listener's fragment.
 */
package com.dev.pimmer.ui.delivery

import app.ui.deliveryaddress.DeliveryAddressAdapter
import com.dev.pimmer.models.DeliveryAddress

class AddressClickLambda2(
    private val holder: DeliveryAddressAdapter.AddressViewHolder,
    private val address: DeliveryAddress
) : Function0<Unit> {
    override fun invoke() {
        with(holder.adapter.listener) {
            fragment.onAddressSelected(address)
        }
    }
}

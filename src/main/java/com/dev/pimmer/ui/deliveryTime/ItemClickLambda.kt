/*
 * Handles a tap on a delivery time row: for an enabled item it hands Pair(true, its
 * deliveryTimeId) back to the previous screen under DELIVERY_TIME, then pops back.
 */
package com.dev.pimmer.ui.deliveryTime

import androidx.navigation.fragment.NavHostFragment.findNavController
import app.ui.deliverytime.TimeAdapter
import com.dev.pimmer.models.DeliveryTimeModel

class ItemClickLambda(
    private val holder: TimeAdapter.ItemTimeViewHolder,
    private val item: DeliveryTimeModel.DeliveryTimeModelItem.Item
) : Function0<Unit> {
    override fun invoke() {
        // Disabled items ignore taps entirely.
        if (item.enabled) {
            with(holder.adapter.listener) {
                findNavController(fragment).previousBackStackEntry?.savedStateHandle?.set(
                    "DELIVERY_TIME",
                    Pair(true, item.deliveryTimeId)
                )
                findNavController(fragment).popBackStack()
            }
        }
    }
}

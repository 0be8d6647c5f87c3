/*
 * Handles a tap on an ordered item by opening the product screen for that item in the current
 * store, with fromCart set to false.
 */
package com.dev.pimmer.ui.orderDetails

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment.findNavController
import app.ui.orderdetails.OrderItemAdapter
import com.dev.pimmer.R
import com.dev.pimmer.models.PostOrderResponseOrderItem
import com.dev.pimmer.ui.PimStoreActivity

class OrderDetailBindLambda(val holder: OrderItemAdapter.OrderItemViewHolder, val order: PostOrderResponseOrderItem): Function0<Unit> {

    override fun invoke() {
        val listener = holder.adapter.listener
        val item = order
        val store = PimStoreActivity.storeTemp
        val storeId = store?.generalInfo?.storeId
        // Without a store id nothing happens, so a tap made before a store is set does nothing.
        if (storeId != null) {
            findNavController(listener.fragment).navigate(R.id.action_global_to_productFragment, bundleOf(
                "productId" to item.productId,
                "storeId" to storeId,
            ).also { bundle -> bundle.putBoolean("fromCart", false) })
        }
    }
}

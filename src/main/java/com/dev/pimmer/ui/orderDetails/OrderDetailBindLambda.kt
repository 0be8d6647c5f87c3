package com.dev.pimmer.ui.orderDetails

import androidx.core.os.bundleOf
import app.api.findNavController
import app.ui.orderdetails.OrderDetailAdapter
import com.dev.pimmer.R
import com.dev.pimmer.models.PostOrderResponseOrderItem
import com.dev.pimmer.ui.PimStoreActivity

class OrderDetailBindLambda(val holder: OrderDetailAdapter.OrderDetailViewHolder, val order: PostOrderResponseOrderItem): Function0<Unit> {

    override fun invoke() {
        val listener = holder.listener
        val item = order
        val store = PimStoreActivity.storeTemp
        val storeId = store?.generalInfo?.storeId
        // Navigation happens only when a store with an id is set; otherwise tapping the item does
        // nothing.
        if (storeId != null) {
            findNavController(listener.fragment).navigate(R.id.action_global_to_productFragment, bundleOf(
                "productId" to item.productId,
                "storeId" to storeId,
            ).also { bundle -> bundle.putBoolean("fromCart", false) })
        }
    }
}

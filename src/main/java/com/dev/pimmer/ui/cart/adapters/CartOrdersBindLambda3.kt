/*
 * A no-argument callback that passes only the product's offerId to the adapter listener's
 * onDeleteClick, and does nothing without a listener.
 */
package com.dev.pimmer.ui.cart.adapters

import app.ui.cart.adapters.CartOrdersAdapter
import com.dev.pimmer.models.ProductResponse

class CartOrdersBindLambda3(private val holder : CartOrdersAdapter.CartOrdersViewHolder, private val product : ProductResponse) : () -> Unit {
	override fun invoke() {
		holder.adapter.listener?.onDeleteClick(product.offerId)
	}
}

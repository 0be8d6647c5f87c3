/*
 * A no-argument callback that reports the bound product to the adapter listener's onItemClick;
 * nothing happens while that listener is null.
 */
package com.dev.pimmer.ui.cart.adapters

import app.ui.cart.adapters.CartOrdersAdapter
import com.dev.pimmer.models.ProductResponse

class CartOrdersBindLambda1(private val holder : CartOrdersAdapter.CartOrdersViewHolder, private val product : ProductResponse) : () -> Unit {
	override fun invoke() {
		holder.adapter.listener?.onItemClick(product)
	}
}

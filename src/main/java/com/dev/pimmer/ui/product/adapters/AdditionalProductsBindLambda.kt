/*
 * When invoked, puts the product's id into the cartRequest value that the view holder's adapter
 * listener exposes.
 */
package com.dev.pimmer.ui.product.adapters

import app.product.adapters.RecommendedProductAdapter
import com.dev.pimmer.models.RecommendedProduct

class AdditionalProductsBindLambda(private val viewHolder: RecommendedProductAdapter.RecommendedProductViewHolder, private val product: RecommendedProduct) : () -> Unit {
    override fun invoke () {
        val listener = viewHolder.adapter.listener
        listener.listener.cartRequest.value = product.productId
    }
}

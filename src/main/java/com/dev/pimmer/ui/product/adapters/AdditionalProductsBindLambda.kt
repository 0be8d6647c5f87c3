package com.dev.pimmer.ui.product.adapters

import com.dev.pimmer.models.RecommendedProduct

/**
 * Only the shared view model's productId is written; this holder's views are left untouched.
 */
class AdditionalProductsBindLambda(private val viewHolder: AdditionalProductsAdapter.AdditionalProductsViewHolder, private val product: RecommendedProduct) {
    operator fun invoke () {
        val listener = viewHolder.adapter.productListener
        listener.viewModel.productId.value = product.productId
    }
}

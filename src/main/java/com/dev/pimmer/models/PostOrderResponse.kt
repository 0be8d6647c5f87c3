/*
 * Pairs an order result with a cart; neither field has a default.
 */
package com.dev.pimmer.models

data class PostOrderResponse(
    val order: PostOrderResponseOrder,
    val cart:CartModel
)

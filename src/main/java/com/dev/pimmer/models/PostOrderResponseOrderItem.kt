package com.dev.pimmer.models

/**
 * One line of an order.
 */
data class PostOrderResponseOrderItem(
    val productId: String = "",
    val offerId: String = "",
    val name: String = "",
    val quantity: Double = 0.0,
    val comment: String = "",
    val cartOptionsDescription: String = "",
    val priceFormated: String = "",
    val sumFormated: String = "",
    val unit: String = "",
    val thumbnailUrl: String = ""
)

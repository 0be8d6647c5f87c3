/*
 * Pairs an order id with a store id, and neither field has a default.
 */
package com.dev.pimmer.models

data class AddCardRequest(
    val orderId: String,
    val storeId: String
)

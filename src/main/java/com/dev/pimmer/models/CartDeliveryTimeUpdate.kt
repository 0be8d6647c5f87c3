/*
 * Carries a single required delivery time id for a cart update.
 */
package com.dev.pimmer.models

data class CartDeliveryTimeUpdate(
    val deliveryTimeId: String
)

/*
 * Selects the payment system used for the cart.
 */
package com.dev.pimmer.models

/**
 * paySystemId has no default and must be passed; cardId may be left null.
 */
data class CartPaymentTypeUpdate(
    val paySystemId: String,
    val cardId: String? = null
)

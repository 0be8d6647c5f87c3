/*
 * Describes a change to one offer line in the cart.
 */
package com.dev.pimmer.models

/**
 * All fields are nullable and default to null.
 */
data class CartOffer(
    val offerId: String? = null,
    val options: List<OfferOption>? = null,
    val quantity: Double? = null,
    val delta: Double? = null,
    val comment: String? = null
)

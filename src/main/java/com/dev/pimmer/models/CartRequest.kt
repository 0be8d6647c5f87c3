/*
 * Holds the fields of a cart or order request. Every property defaults to null, so a caller fills
 * in only the ones it has.
 */
package com.dev.pimmer.models

data class CartRequest(
    val deliveryTimeId: String? = null,
    val items: List<CartOffer>? = null,
    val comment: String? = null,
    val shippingAddressId: String? = null,
    val shippingType: String? = null,
    val contactPhone: String? = null,
    val promocode: String? = null,
    val paySystemId: String? = null,
    val cardId:String?= null
)

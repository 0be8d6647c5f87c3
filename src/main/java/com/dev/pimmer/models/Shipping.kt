/*
 * Immutable shipping choice: shippingType defaults to null, and the other fields default to empty
 * strings.
 */
package com.dev.pimmer.models

data class Shipping(
    val shippingAddress:String ="",
    val shippingAddressId: String ="",
    val shippingType: ShippingType?= null,
    val shippingAddressName: String =""
)

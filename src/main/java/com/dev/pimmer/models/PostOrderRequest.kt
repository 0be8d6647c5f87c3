/*
 * Bundles the values sent to place an order; every string field defaults to empty.
 */
package com.dev.pimmer.models

/**
 * cardId is the only nullable field and defaults to null.
 */
data class PostOrderRequest(
    val storeId:String = "",
    val shippingType:String = "",
    val deliveryTimeId:String = "",
    val shippingAddressId:String = "",
    val paySystemId:String = "",
    val comment:String = "",
    val contactPhone:String = "",
    val cardId:String? = null
    )

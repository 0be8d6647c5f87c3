/*
 * Holds one order's fields; every parameter has a default, so an OrderModel can be built with none
 * given, and delivery, discount, subtotal and total each pair a number with a formatted string.
 */
package com.dev.pimmer.models

data class OrderModel(
    val canBeCanceled: Boolean = false,
    val createDate: String = "",
    val delivery: Float = 0f,
    val deliveryDate: String = "",
    val deliveryFormated: String = "",
    val deliveryTime: String = "",
    val discount: Int = 0,
    val discountFormated: String = "",
    val orderId: String = "",
    val orderNumber: String = "",
    val payed: Boolean = false,
    val shipping: Shipping = Shipping(),
    val statusName: String = "",
    val storeId: String = "",
    val storeName: String = "",
    val subtotal: Float = 0f,
    val subtotalFormated: String = "",
    val total: Float = 0f,
    val totalFormated: String = "",
    val verifyCode: String = ""
)

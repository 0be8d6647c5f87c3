package com.dev.pimmer.models

/**
 * An order as the backend returns it; createDate is Unix seconds as a string.
 */
data class PostOrderResponseOrder(
    val orderId: String = "",
    val orderNumber: String = "",
    val statusName: String = "",
    val storeId: String = "",
    val storeName: String = "",
    val storeLogoUrl: String = "",
    val canBeCanceled: Boolean = false,
    val checkUrl: String = "",
    val createDate: String = "",
    val deliveryDate: String = "",
    val deliveryTime: String = "",
    val comment: String = "",
    val verifyCode: String = "",
    val subtotalFormated: String = "",
    val discountFormated: String = "",
    val deliveryFormated: String = "",
    val totalFormated: String = "",
    val shipping: PostOrderResponseShipping? = null,
    val payment: PostOrderResponseOrderPayments = PostOrderResponseOrderPayments(false, null),
    val items: List<PostOrderResponseOrderItem> = listOf()
)

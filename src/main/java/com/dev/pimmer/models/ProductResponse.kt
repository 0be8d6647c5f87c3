/*
 * Carries one product line's prices, quantities, options, discounts and text fields, plus an error
 * that can be replaced after construction.
 */
package com.dev.pimmer.models

/**
 * Every field except error defaults to an empty string, zero, false or an empty collection, so
 * callers must pass error explicitly, even when it is null.
 */
data class ProductResponse(
    val cartItemId: String = "",
    val cartOptionsDescription: String = "",
    val comment: String = "",
    val discounts: OuterModel<Discounts> = OuterModel(),
    val enabled: Boolean = false,
    val name: String = "",
    val offerId: String = "",
    val oldPrice: Float = 0f,
    val oldPriceFormated: String = "",
    val options: List<Option> = listOf(),
    val price: Float = 0f,
    val priceDiscount: Float = 0f,
    val priceDiscountFormated: String = "",
    val priceFormated: String = "",
    val productId: String = "",
    val quantity: Double = 0.0,
    val quantityOrder: Double = 0.0,
    val thumbnailUrl: String = "",
    val unit: String = "",
    val contactPhone: String = "",
    val sumFormated: String = "",

    var error: ProductResponseError?
)

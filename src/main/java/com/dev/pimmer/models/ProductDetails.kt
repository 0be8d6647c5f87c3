/*
 * Holds one product's details with a default for every property, so an instance can be built with
 * no arguments or from only some fields. Offers and unit default to null rather than empty, and
 * options is the only var, so it can be replaced after construction. Prices mix Double (price)
 * with Float (oldPrice and the discount values).
 */
package com.dev.pimmer.models

data class ProductDetails(
    val additional: OuterModel<RecommendedProduct> = OuterModel(),
    val attributes: List<Attribute> = listOf(),
    val categoryIds: List<String> = listOf(),
    val description: String = "",
    val enabled: Boolean = false,
    val favorite: Boolean = false,
    val productId: String = "",
    val media: List<MediaWrapper> = listOf(),
    val mediaId: String = "",
    val name: String = "",
    val offers: List<Offer>? = null,
    val oldPrice: Float = 0.0f,
    val oldPriceFormated: String = "",
    var options: List<Option> = listOf(),
    val price: Double = 0.0,
    val priceDiscount: Float = 0.0f,
    val priceDiscountFormated: String = "",
    val priceDiscountPercent: Float = 0.0f,
    val priceDiscountPercentFormated: String = "",
    val priceFormated: String = "",
    val productUrl: String = "",
    val quantityStock: Double = 0.0,
    val similar: OuterModel<RecommendedProduct> = OuterModel(),
    val sku: String = "",
    val sort: Int = 0,
    val unit: String? = null,
    val quantityMin: Double = 0.0,
    val quantityStep: Double = 1.0,
)

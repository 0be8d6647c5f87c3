/*
 * Holds one recommended product's catalogue, pricing and cart fields, each with a default so it
 * can be built with no arguments, and picks the first offer's values for an instant purchase. Both
 * helper methods read only the offers list, so a product without offers gives no offer id and a
 * zero quantity.
 */
package com.dev.pimmer.models

data class RecommendedProduct(
    val categoryIds: List<String> = arrayListOf(),
    val description: String = "",
    val enabled: Boolean = false,
    val favorite: Boolean = false,
    val name: String = "",
    val oldPrice: Float = 0F,
    val oldPriceFormated: String = "",
    val price: Float = 0F,
    val priceDiscount: Int = 0,
    val priceDiscountFormated: String = "",
    val priceDiscountPercent: Float = 0F,
    val priceDiscountPercentFormated: String = "",
    val priceFormated: String = "",
    val productId: String = "",
    val productUrl: String = "",
    val sku: String = "",
    val sort: Int = 0,
    val thumbnailUrl: String = "",
    var quantity: Double = 0.0,
    var offerId: String = "",
    val unit: String? = null,
    val quantityMin: Double = 1.0,
    val quantityStep: Double = 1.0,
    val offers: List<Offer>? = null
){
    /**
     * Returns null when offers is null or empty; otherwise the offerId of its first entry, so any
     * later offers are ignored.
     */
    fun getOfferIdForInstantBuy(): String? {
        return offers?.firstOrNull()?.offerId
    }
    /**
     * Yields 0.0 when offers is null or empty, for example offers = emptyList() gives 0.0;
     * otherwise the first entry's quantityCart.
     */
    fun getOfferQuantityForInstantBuy(): Double {
        return offers?.firstOrNull()?.quantityCart ?: 0.0
    }
}

/*
 * Describes one offer: numeric prices beside preformatted strings, stock, chosen options and sort
 * order, all with defaults.
 */
package com.dev.pimmer.models

data class Offer(
    val main: Boolean = false,
    val mediaId: String = "",
    val offerId: String = "",
    val oldPrice: Float = 0F,
    val oldPriceFormated: String = "",
    val options: List<OfferOption> = emptyList(),
    val price: Double = 0.0,
    val priceDiscount: Float = 0F,
    val priceDiscountFormated: String = "",
    val priceDiscountPercent: Float = 0F,
    val priceDiscountPercentFormated: String = "",
    val priceFormated: String = "",
    val quantityStock: Double = 0.0,
    var quantityCart: Double = 0.0,
    val sort: Int = 0,
    val enabled: Boolean = true
)

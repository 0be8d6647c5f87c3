/*
 * Holds store configuration as an immutable value: location, currency, language, delivery and
 * pickup options, order-comment rules and product preview layout. Every property has a default, so
 * an instance can be built with no arguments and filled in through named arguments or copy.
 */
package com.dev.pimmer.models

import com.dev.pimmer.ui.store.recommendedGoodsAdapter.RecommendedItemDisplayType
import com.dev.pimmer.ui.store.recommendedGoodsAdapter.RecommendedItemFormatPicture

/**
 * The two minimum-order-subtotal fields are the only nullable ones and default to null, so callers
 * must null-check them; every other field always holds a non-null value.
 */
data class Settings(
    val minimumAge:Int = 0,
    val currency:String ="",
    val cityId: String ="",
    val cityName: String ="",
    val countryId: String ="",
    val countryName: String="",
    val defaultLanguage: String ="",
    val deliveryToAddress:Boolean =false,
    val deliveryToCity:Boolean =false,
    val deliveryToTime:Boolean =false,
    val orderCommentsCaption: String="",
    val orderCommentsEnabled: Boolean =false,
    val orderCommentsRequired: Boolean=false,
    val pickup: Boolean=false,
    val productPreviewTemplate: RecommendedItemDisplayType=RecommendedItemDisplayType.LIST,
    val formatPicture: RecommendedItemFormatPicture=RecommendedItemFormatPicture.HORIZONTAL,
    val viewPreviewTemplate: SettingsViewPreviewTemplate=SettingsViewPreviewTemplate.CONTAIN,
    val stock:Boolean =false,
    val storeAddress: String ="",
    val disabledSale: Boolean =false,
    val viewCategories: Boolean =false,
    val minimumOrderSubtotal:Float? =null,
    val minimumOrderSubtotalFormated:String? =null
)

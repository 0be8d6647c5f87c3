/*
 * Store details with location, distance and status flags; every field has a default, so partial
 * data still constructs.
 */
package com.dev.pimmer.models

data class GeneralInfo(
    val confirmed: Boolean = false,
    val distance: Double = 0.0,
    val distanceSuffix: String = "",
    val enabled: Boolean = false,
    val favorite: Boolean = false,
    val geoPoint: String = "",
    val storeCode: String = "",
    val storeDescription: String = "",
    val storeId: String = "",
    val storeLogoUrl: String = "",
    var storeName: String = "",
    val storeUrl: String = ""
)

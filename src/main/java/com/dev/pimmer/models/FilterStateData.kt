/*
 * Mutable filter state: an optional radio key plus price bounds that start at zero.
 */
package com.dev.pimmer.models

data class FilterStateData(
    var radioButtonKey: String? = null,
    var priceFrom: Int = 0,
    var priceTo: Int = 0,
)

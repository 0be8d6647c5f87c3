/*
 * Pairs a numeric id with a promo list that defaults to empty when omitted.
 */
package com.dev.pimmer.models

data class MainPagePromosSection(
    val id:Long,
    val promo:List<Promo> = emptyList()
)

/*
 * Pairs an attribute id with a choice id; Offer keeps a list of these.
 */
package com.dev.pimmer.models

data class OfferOption(
    val attributeId: String = "",
    val choiceId: String = ""
)

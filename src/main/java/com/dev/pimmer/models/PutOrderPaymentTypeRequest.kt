/*
 * Names a pay system and optionally a card, with cardId defaulting to null.
 */
package com.dev.pimmer.models

data class PutOrderPaymentTypeRequest(
    val paySystemId: String,
    val cardId: String? = null
)

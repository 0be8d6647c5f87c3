/*
 * Holds a payment card's id, pan string and main-card flag.
 */
package com.dev.pimmer.models

data class PaymentCard(
    val cardId: String = "",
    val pan: String = "",
    val main: Boolean = false
)

/*
 * Wraps one required payment link string in an immutable data class.
 */
package com.dev.pimmer.models

data class AddCardResponse(
    val paymentLink: String
)

/*
 * Carries a payment status result, an error flag and a message.
 */
package com.dev.pimmer.models

data class PaymentStatusResponse(
    val result: Boolean,
    val isError: Boolean,
    val message: String
)

/*
 * Carries one payment link string, which must be given because it has no default.
 */
package com.dev.pimmer.models

data class CreatePaymentResponse(
    val paymentLink: String
)

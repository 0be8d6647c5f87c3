/*
 * Holds an error's message, offer and product ids, and a required code.
 */
package com.dev.pimmer.models

data class ProductResponseError(
    val message: String = "",
    val offerId: String = "",
    val productId: String = "",
    val code: String
)

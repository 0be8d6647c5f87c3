/*
 * Per-item error detail; only productId is nullable, yet it still defaults to empty.
 */
package com.dev.pimmer.models

data class ErrorItem(
    val message: String = "",
    val offerId: String = "",
    val productId: String? = ""
)

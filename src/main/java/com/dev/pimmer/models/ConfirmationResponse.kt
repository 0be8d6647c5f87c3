/*
 * Pairs a message with a result flag, defaulting to empty and false.
 */
package com.dev.pimmer.models

data class ConfirmationResponse(
    val message: String = "",
    val result: Boolean = false
)

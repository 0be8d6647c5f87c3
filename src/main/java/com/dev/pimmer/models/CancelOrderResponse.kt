/*
 * When left unset, the message is empty and the result is false.
 */
package com.dev.pimmer.models

data class CancelOrderResponse(
    val message: String = "",
    val result: Boolean = false
)

/*
 * Holds an error flag and a result string; both must be given at construction.
 */
package com.dev.pimmer.models

data class AddCardErrorResponse(
    val error: Boolean,
    val result: String
)

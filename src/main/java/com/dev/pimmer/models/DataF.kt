/*
 * Holds a product id with a favorite flag; both fields are nullable.
 */
package com.dev.pimmer.models

data class DataF(
    val productId: String?,
    val favorite: Boolean?
)

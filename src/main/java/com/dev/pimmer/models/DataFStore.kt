/*
 * Holds a store id with a favorite flag; both fields are nullable.
 */
package com.dev.pimmer.models

data class DataFStore(
    val storeId: String?,
    val favorite: Boolean?
)

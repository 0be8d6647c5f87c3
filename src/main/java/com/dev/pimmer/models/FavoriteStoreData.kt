/*
 * Wraps a list of DataFStore items; the list has no default.
 */
package com.dev.pimmer.models

data class FavoriteStoreData(
    val data: List<DataFStore>
)

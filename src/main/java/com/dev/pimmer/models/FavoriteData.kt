/*
 * Wraps a list of DataF items in one required data field.
 */
package com.dev.pimmer.models

data class FavoriteData (
    val data: List<DataF>
)

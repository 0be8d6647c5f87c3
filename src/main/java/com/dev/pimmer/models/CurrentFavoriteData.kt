/*
 * Category record of ids, URL, name, sort order and two flags; no field has a default.
 */
package com.dev.pimmer.models

data class CurrentFavoriteData(
    val categoryId: String,
    val categoryUrl: String,
    val description: String,
    val enabled: Boolean,
    val name: String,
    val parentId: String,
    val productSortOrder: String,
    val withSubcategories: Boolean
)

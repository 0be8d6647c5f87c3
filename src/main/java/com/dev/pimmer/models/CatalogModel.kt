/*
 * Describes a catalog category stored in the Room table "catalog", keyed by id. Its nested
 * subcategories are kept out of the table.
 */
package com.dev.pimmer.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "catalog")
data class CatalogModel(
    @PrimaryKey(false)
    val id: String = "",
    val categoryId: String = "",
    val categoryUrl: String = "",
    val description: String = "",
    val enabled: Boolean = false,
    val name: String = "",
    val parentId: String = "",
    val productSortOrder: String = "",
    val withSubcategories: Boolean = false,

    @Ignore val subcategories: List<CatalogModel> = ArrayList(),
    val thumbnailUrl: String = "",
    var span:Int = 1,
    val minimumAge: Int = 0) {
    /**
     * Returns only the name, so any place that prints this model shows the category name.
     */
    override fun toString(): String {
        return name
    }
}

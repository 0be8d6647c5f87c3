/*
 * Holds a catalog category together with its recommended products. Unlike the stored catalog
 * model, it has no id and is not a Room entity.
 */
package com.dev.pimmer.models

data class CatalogWithProductsModel(

    val categoryId: String = "",
    val categoryUrl: String = "",
    val description: String = "",
    val enabled: Boolean = false,
    val name: String = "",
    val parentId: String = "",
    val productSortOrder: String = "",
    val withSubcategories: Boolean = false,


    val products: List<RecommendedProduct> = ArrayList(),
    val thumbnailUrl: String = "",
    var span:Int = 1,
    val minimumAge: Int = 0) {
    /**
     * Prints all twelve constructor properties in the same format a data class produces by
     * default, including the mutable span and the whole products list.
     */
    override fun toString(): String {
        return "CatalogWithProductsModel(categoryId=$categoryId, categoryUrl=$categoryUrl, description=$description, enabled=$enabled, name=$name, parentId=$parentId, productSortOrder=$productSortOrder, withSubcategories=$withSubcategories, products=$products, thumbnailUrl=$thumbnailUrl, span=$span, minimumAge=$minimumAge)"
    }

}

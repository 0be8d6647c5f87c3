/*
 * Flattens a response of categories with products into rows for an adapter. An optional
 * subcategory strip may come first. Then each category with products gets a sticky section header,
 * its products, and a "more" row. Both of those rows share a CatalogModel built from the
 * category's fields.
 */
package com.dev.pimmer.models

import kotlin.math.abs

data class OuterProductModel(
    val count: Int = 0,
    val items: List<RecommendedProduct> = ArrayList(),
    val limit: Int = 0,
    val new: Int = 0,
    val offset: Int = 0,
    val total: Int = 0,
    val category: CatalogModel? = null,
    val categories: List<CatalogWithProductsModel> = ArrayList(),
) {
    /**
     * withMainCategory adds the subcategory strip only when category is set and has subcategories.
     */
    fun getListToAdapter(withMainCategory: Boolean = false): List<Any> {
        val list = ArrayList<Any>()

        if (withMainCategory && null != category && category.subcategories.isNotEmpty())
            list.add(
                MainPageCatalogList(
                    id = abs((0L..999999999999L).random()),
                    items = category.subcategories
                )
            )

        categories.forEach {
            // Categories without products add no rows at all.
            if (it.products.isNotEmpty()) {
                val headerItem = CatalogModel(
                    categoryId = it.categoryId,
                    parentId = it.parentId,
                    categoryUrl = it.categoryUrl,
                    description = it.description,
                    enabled = it.enabled,
                    name = it.name,
                    productSortOrder = it.productSortOrder,
                    withSubcategories = it.withSubcategories,
                    thumbnailUrl = it.thumbnailUrl,
                    minimumAge = it.minimumAge
                )
                // A blank name skips only the sticky header; the products and the "more" row are
                // still added.
                if (it.name.isNotBlank())
                    list.add(
                        MainPageStickySection(
                            it.name,
                            "category",
                            it.categoryId,
                            headerItem
                        )
                    )
                list.addAll(it.products)
                list.add(
                    MainPageMore(
                        abs((0L..999999999999L).random()),
                        it.name,
                        it.categoryId,
                        headerItem
                    )
                )
            }
        }
        return list
    }
}

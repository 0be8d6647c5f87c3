/*
 * Models a paged main-page response and flattens its items into one mixed list for an adapter. For
 * each item, in order, listToAdapter adds a MainPageSection header when the title is non-blank. It
 * then adds one kind of content: categories, else products, else promos wrapped in a single
 * MainPagePromosSection. The list is rebuilt on every read.
 */
package com.dev.pimmer.models

import android.util.Log

import java.util.ArrayList

data class MainPage(
    val total: Int = 0,
    val count: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0,
    val items: List<MainPageItem> = ArrayList()
) {
    companion object {
        const val TAG = "MainPage Model"
    }

    val listToAdapter: List<Any>
        get() {
            val generatedList = mutableListOf<Any>()
            items.forEach { item ->
                val needGap = false
                if (item.title.isBlank().not()) {
                    // Section id is taken from the first entry of the section, falling back to a fixed id
                    val uuid = when {
                        item.categories.isNotEmpty() -> {
                            // The first element is cast without a check, so any other type throws
                            // ClassCastException.
                            val id = (item.categories[0] as CatalogModel).categoryId
                            id
                        }
                        item.products.isNotEmpty() -> {
                            val id = (item.products[0] as RecommendedProduct).productId
                            id
                        }
                        item.promo.isNotEmpty() -> {
                            val id = (item.promo[0] as Promo).promoId
                            id
                        }
                        else -> {
                            val id = "12345678-1234-1234-1234-123456789012"
                            id
                        }
                    }
                    generatedList.add(MainPageSection(uuid, item.title, item.view))
                }
                if (item.categories.isNotEmpty()) {
                    Log.i(TAG, "list.product generatedList.isEmpty() = ${generatedList.isEmpty()} || needGap = $needGap")
                    // The list is empty here only if no earlier item produced output and this item
                    // had a blank title, so the horizontal gap can only lead the list.
                    if (generatedList.isEmpty()) {
                        generatedList.add(MainPageGap((item.categories[0] as CatalogModel).categoryId, GapType.HORIZONTAL))
                    }
                    generatedList.addAll(item.categories)
                } else if (item.products.isNotEmpty()) {
                    generatedList.addAll(item.products)
                } else if (item.promo.isNotEmpty()) {
                    // A new random id from 0 to 999,999,999,999 is drawn on each read, so the same
                    // promo section gets a different id every time.
                    val promoId = Math.abs((0L..999_999_999_999L).random()).toLong()
                    generatedList.add(MainPagePromosSection(promoId, item.promo))
                }
            }
            return generatedList
        }
}

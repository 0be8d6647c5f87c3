package com.dev.pimmer.models

/**
 * Pairs a Long id with CatalogModel items, empty by default.
 */
data class MainPageCatalogList(
    val id: Long,
    val items: List<CatalogModel> = listOf(),
)

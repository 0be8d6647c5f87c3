/*
 * Carries one search's output: matching categories, wrapped recommended products, and the result
 * and search URLs.
 */
package com.dev.pimmer.models

data class SearchResponse(
    val resultUrl: String,
    val categories: List<CatalogModel>,
    val products: OuterModel<RecommendedProduct>,
    val searchUrl: String
)

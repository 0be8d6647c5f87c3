/*
 * Mutable search inputs that default to empty strings, zero isSale and a new FilterStateData for
 * each instance.
 */
package com.dev.pimmer.models

data class SearchResultParams(
  var storeId: String = "",
  var query: String = "",
  var categoryId: String = "",
  var isSale: Int = 0,
  var filterStateData: FilterStateData = FilterStateData()
)

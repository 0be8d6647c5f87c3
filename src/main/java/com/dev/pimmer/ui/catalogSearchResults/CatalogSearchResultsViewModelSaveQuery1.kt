/*
 * Adds a non-blank search query to the saved history by reading the current list once from
 * searchQueryFlow and writing the new list back through setSearchQuery.
 */
package com.dev.pimmer.ui.catalogSearchResults

import android.util.Log
import app.cart.CatalogSearchResultsViewModel
import kotlinx.coroutines.flow.first

class CatalogSearchResultsViewModelSaveQuery1(
    private val viewModel: CatalogSearchResultsViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        if (query.isBlank()) return
        val current = viewModel.preferencesDataSource.searchQueryFlow.first()
        // A query that is already saved is left where it is rather than moved to the front.
        if (current?.queryList?.contains(query) == true) {
            Log.e("SearchQuery", "Skip this query '${query}', already in list of ${current.queryList.toString()}")
            return
        }
        // newest query first, history limited to five entries
        val newQueryList = listOf(query, *current?.queryList.orEmpty().toTypedArray()).toMutableList()
        // Example: with five saved queries the new list has six entries, and the oldest one, at
        // the end, is dropped.
        if (newQueryList.size > 5) newQueryList.remove(newQueryList.last())
        viewModel.preferencesDataSource.setSearchQuery(newQueryList)
    }
}

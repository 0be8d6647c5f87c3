/*
 * Builds the parameters for a category search from the first filter value read from preferences
 * and the store held in PimStoreActivity.storeTemp, then publishes them through the view model's
 * searchParams.
 */
package com.dev.pimmer.ui.catalogSearchResults

import app.cart.CatalogSearchResultsViewModel
import com.dev.pimmer.models.SearchResultParams
import com.dev.pimmer.ui.PimStoreActivity
import kotlinx.coroutines.flow.first

class CatalogSearchResultsViewModelGetSearchCategories1(
    private val viewModel: CatalogSearchResultsViewModel,
    private val query: String,
    private val sale: Int
) {
    suspend operator fun invoke() {
        val filter = viewModel.preferencesDataSource.filterFlow.first()
        val store = PimStoreActivity.storeTemp
        // When no store is held, nothing is published and searchParams keeps its previous value.
        store?.let {
            // categoryId is left at its default value
            val params = SearchResultParams(
                store.generalInfo.storeId,
                query,
                isSale = sale,
                filterStateData = filter
            )
            viewModel.searchParams.setValue(params)
        }
    }
}

/*
 * Starts a fresh search by resetting the view model's paging fields and reading the filter once.
 * It then flags whether any non-default sort or price limit is set, stores the search parameters
 * in lastParams and fires storeTrigger.
 */
package com.dev.pimmer.ui.catalogSearchResults

import app.cart.CatalogSearchResultsViewModel
import com.dev.pimmer.models.SearchResultParams
import com.dev.pimmer.ui.PimStoreActivity
import kotlinx.coroutines.flow.first

class CatalogSearchResultsViewModelSearch1(
    private val viewModel: CatalogSearchResultsViewModel,
    private val query: String,
    private val categoryId: String,
    private val sale: Int
) {
    suspend operator fun invoke() {
        // reset paging state before a new search
        viewModel.currentOffset = 0
        // The paging reset happens even when no store is held later on, in which case no search is
        // triggered.
        viewModel.totalCount = 1000
        viewModel.cachedItems = mutableListOf()
        viewModel.isLoading = false
        val filter = viewModel.preferencesDataSource.filterFlow.first()
        // True when the sort key is set to something other than "popular" or either price limit is
        // non-zero; a null key with both prices at 0 gives false.
        viewModel.isLoading3.setValue(
            (filter.radioButtonKey != "popular" && filter.radioButtonKey != null)
                    || filter.priceTo != 0 || filter.priceFrom != 0
        )
        val store = PimStoreActivity.storeTemp
        store?.let {
            viewModel.lastParams = SearchResultParams(
                store.generalInfo.storeId,
                query,
                categoryId,
                sale,
                filter
            )
            // lastParams is set before storeTrigger fires because the search loader reads
            // lastParams and emits nothing while it is null.
            viewModel.storeTrigger.setValue(null)
        }
    }
}

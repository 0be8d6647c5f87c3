/*
 * Works out the item total for the current filter and posts it to the view model's total input.
 * Before the view model is initialized it uses the catalog search count with the last sort key;
 * after that it uses the recommended-goods count with the current sort key. Nothing is posted when
 * no store is held.
 */
package com.dev.pimmer.ui.filter

import app.ui.filter.FilterViewModel
import com.dev.pimmer.ui.PimStoreActivity

class ItemCountUpdater(private val viewModel: FilterViewModel) {
    suspend fun update() {
        if (!viewModel.initialized) {
            val store = PimStoreActivity.storeTemp ?: return
            // A null radio button key falls back to "popular" in both branches.
            viewModel.totalInput.setValue(
                viewModel.catalogRepository.getSearchResultsTotal(
                    store.generalInfo.storeId,
                    viewModel.lastSortKey,
                    viewModel.filterState.priceFrom,
                    viewModel.filterState.priceTo,
                    viewModel.filterState.radioButtonKey ?: "popular"
                )
            )
            return
        }
        val store2 = PimStoreActivity.storeTemp ?: return
        val result = viewModel.productsRepository.getRecommendedGoodsCount(
            store2.generalInfo.storeId,
            viewModel.sortKey,
            false,
            viewModel.filterState.priceFrom,
            viewModel.filterState.priceTo,
            viewModel.filterState.radioButtonKey ?: "popular"
        )
        // If the response has no data, null is posted as the total.
        viewModel.totalInput.setValue(result.data?.total)
    }
}

/*
 * Loads one page of search results for the view model's lastParams at its currentOffset and
 * pageSize. It emits a loading Resource first, passes the response total to updateTotal, and then
 * emits the repository's result.
 */
package com.dev.pimmer.ui.catalogSearchResults

import android.util.Log
import androidx.lifecycle.LiveDataScope
import app.cart.SearchStoreTransformation
import app.network2.Resource
import com.dev.pimmer.models.SearchResponse
import com.veldalin.nambabox.catalog.utils.Status

class CatalogSearchResultsViewModelSwitchMap2Lambda1(
    private val owner: SearchStoreTransformation<*, *>
) {
    suspend operator fun invoke(collector: LiveDataScope<Resource<SearchResponse>>) {
        // Without lastParams it returns before emitting anything, so observers see no loading
        // state.
        val params = owner.viewModel.lastParams ?: return
        collector.emit(Resource(Status.LOADING, null, null))
        Log.i("CatalogSearchResultsViewModel", "calling load data : $params")

        val result = owner.viewModel.catalogRepository.getSearchResults(
            params.storeId,
            params.categoryId,
            params.query,
            params.isSale,
            params.filterStateData.priceFrom,
            params.filterStateData.priceTo,
            params.filterStateData.radioButtonKey ?: "popular",
            owner.viewModel.currentOffset,
            owner.viewModel.pageSize
        )
        // The total passed here is null when the response has no data or no products.
        owner.viewModel.updateTotal(result.data?.products?.total)
        collector.emit(result)
    }
}

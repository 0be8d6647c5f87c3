/*
 * Loads category search results for one SearchResultParams into a LiveData scope. It emits a
 * loading Resource with no data, asks the repository of the owner's view model for the categories,
 * logs them and emits the repository's Resource unchanged.
 */
package com.dev.pimmer.ui.catalogSearchResults

import android.util.Log
import androidx.lifecycle.LiveDataScope
import app.cart.SearchParamsTransformation
import app.network2.Resource
import com.dev.pimmer.models.SearchResponse
import com.dev.pimmer.models.SearchResultParams
import com.veldalin.nambabox.catalog.utils.Status

class CatalogSearchResultsViewModelSwitchMap1Lambda1(
    private val params: SearchResultParams,
    private val owner: SearchParamsTransformation<*, *>
) {
    suspend operator fun invoke(collector: LiveDataScope<Resource<SearchResponse>>) {
        collector.emit(Resource(Status.LOADING, null, null))
        // An empty string goes in the second argument, and a null sort key is sent as "popular".
        val categories = owner.viewModel.catalogRepository.getSearchCategoriesResults(
            params.storeId,
            "",
            params.query,
            params.isSale,
            params.filterStateData.priceFrom,
            params.filterStateData.priceTo,
            params.filterStateData.radioButtonKey ?: "popular"
        )
        Log.i(
            "CatalogSearchResultsViewModel",
            "search catalogs categories : ${categories.data}"
        )
        collector.emit(categories)
    }
}

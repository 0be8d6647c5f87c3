/*
 * Loads one page of a category's products into a LiveData builder. It reads the saved filter once
 * and stores it in the view model. It flags non-default filters as loading and emits a LOADING
 * resource. It then queries the repository with the store, category, price range, sort, page size
 * and offset, updates the total and emits the result.
 */
package com.dev.pimmer.ui.catalogItems

import androidx.lifecycle.LiveDataScope
import app.catalog.items.nav.ViewModelSwitchMapper
import app.network2.Resource
import com.dev.pimmer.models.OuterProductModel
import com.dev.pimmer.ui.PimStoreActivity
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.flow.first

suspend fun loadFilteredCatalog(
    holder:        ViewModelSwitchMapper<*, *>,
    liveDataScope: LiveDataScope<Resource<OuterProductModel>>
) {
    with(holder.viewModel) {
        val savedFilter = sharedPreferencesDataSource.filterFlow.first()
        // The page is requested with the saved filter and sort.
        filterState = savedFilter
        // "popular" (or no) sorting without price limits counts as the default filter
        val isDefaultSort = (savedFilter.radioButtonKey == "popular" || savedFilter.radioButtonKey == null) &&
                savedFilter.priceFrom == 0 &&
                savedFilter.priceTo == 0
        // For example, popular sorting with priceFrom 0 and priceTo 0 gives false, while a price
        // limit or any other sort key gives true.
        isLoading2.value = !isDefaultSort
        liveDataScope.emit(
            Resource(
                Status.LOADING,
                null,
                null
            )
        )
        // Throws if storeTemp is null. A missing categoryId is sent as an empty string, and a null
        // sort key is sent as popular.
        val result = productsRepository.getProductsOfCategory(
            PimStoreActivity.storeTemp!!.generalInfo.storeId,
            categoryId ?: "",
            hasError.value,
            filterState.priceFrom,
            filterState.priceTo,
            filterState.radioButtonKey ?: "popular",
            pageSize,
            currentOffset
        )
        // Passes null when the result carries no data.
        updateTotal(result.data?.total)
        liveDataScope.emit(result)
        Unit
    }
}

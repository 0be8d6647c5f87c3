package com.dev.pimmer.ui.priseRange

import app.pricerange.PriceRangeViewModel
import com.dev.pimmer.ui.PimStoreActivity

/**
 * With no stored store, this returns early and leaves itemCount unchanged.
 */
suspend fun PriceRangeViewModel.updateItemCount() {
    // Not submitting counts catalog results for categoryId; submitting counts recommended goods
    // for searchQuery.
    if (!isSubmitting) {
        val store = PimStoreActivity.storeTemp ?: return
        val storeId = store.generalInfo.storeId
        itemCount.value = catalogRepository.getSearchResultsTotal(
            storeId = storeId,
            searchPlanes = categoryId,
            priceFrom = filterState.priceFrom,
            priceTo = filterState.priceTo,
            radioKey = filterState.radioButtonKey
        )
    } else {
        val store = PimStoreActivity.storeTemp ?: return
        val storeId = store.generalInfo.storeId
        val query: String = searchQuery
        // If the response has no data, itemCount becomes null.
        itemCount.value = productsRepository.getRecommendedGoodsCount(
            store = storeId,
            searchQuery = query,
            false,
            priceFrom = filterState.priceFrom,
            priceTo = filterState.priceTo,
            radioKey = filterState.radioButtonKey
        ).data?.total
    }
}

/*
 * Recomputes itemCount from the store held by PimStoreActivity, the current price bounds and sort
 * key; submitting picks the repository call.
 */
package com.dev.pimmer.ui.priseRange

import app.pricerange.PriceRangeViewModel
import com.dev.pimmer.ui.PimStoreActivity

suspend fun PriceRangeViewModel.updateItemCount() {
    // Outside a catalog the search results for the query are counted; in a catalog, the goods of
    // the category.
    if (!submitting) {
        // Without a held store it returns early, leaving itemCount unchanged.
        val store = PimStoreActivity.storeTemp ?: return
        val storeId = store.generalInfo.storeId
        // A null radioButtonKey is sent as "popular".
        itemCount.value = catalogRepository.getSearchResultsTotal(
            storeId,
            textQuery,
            filterState.priceFrom,
            filterState.priceTo,
            filterState.radioButtonKey ?: "popular"
        )
    } else {
        val store = PimStoreActivity.storeTemp ?: return
        val storeId = store.generalInfo.storeId
        val query: String = categoryId
        // Total is read from the response data, so missing data sets itemCount to null.
        itemCount.value = remoteRepository.getRecommendedGoodsCount(
            storeId,
            query,
            false,
            filterState.priceFrom,
            filterState.priceTo,
            filterState.radioButtonKey ?: "popular"
        ).data?.total
    }
}

/*
 * Hands the store held in PimStoreActivity.storeTemp to the callback, which is not called while
 * that value is null.
 */
package com.dev.pimmer.ui.catalogSearchResults

import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.ui.PimStoreActivity

class CatalogSearchResultsViewModelGetStore1(private val callback: (StoreModel) -> Unit) {
    operator fun invoke() {
        val store: StoreModel? = PimStoreActivity.storeTemp
        store?.let {
            callback(it)
        }
    }
}

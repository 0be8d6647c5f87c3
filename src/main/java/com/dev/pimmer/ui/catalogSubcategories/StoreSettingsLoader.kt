/*
 * Copies the current store's settings into the view model's settings LiveData, and does nothing
 * when no store is held.
 */
package com.dev.pimmer.ui.catalogSubcategories

import app.catalog.subcategories.CatalogSubcategoriesViewModel
import com.dev.pimmer.ui.PimStoreActivity

class StoreSettingsLoader(private val state: CatalogSubcategoriesViewModel) {
    suspend operator fun invoke(){
        PimStoreActivity.storeTemp?.let {
            state.settingsLiveData.value = it.settings
        }
    }
}

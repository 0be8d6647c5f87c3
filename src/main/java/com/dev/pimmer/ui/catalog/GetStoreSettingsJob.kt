/*
 * Copies the static store's settings into the view model and, when the store's catalog is
 * non-empty, starts the count job on the view model scope.
 */
package com.dev.pimmer.ui.catalog

import androidx.lifecycle.viewModelScope
import app.catalog.CatalogViewModel
import com.dev.pimmer.ui.PimStoreActivity
import kotlinx.coroutines.launch

class GetStoreSettingsJob(val viewModel: CatalogViewModel) {
    fun run() {
        val store = PimStoreActivity.storeTemp
        if (store != null) {
            // initialise live data
            viewModel.settingsLiveData.setValue(store.settings)
            if (!store.catalog.isEmpty) {
                // The job is launched rather than awaited, so run stays non-suspending.
                viewModel.viewModelScope.launch {
                    GetCountsJob(viewModel).run()
                }
            }
        }
    }
}

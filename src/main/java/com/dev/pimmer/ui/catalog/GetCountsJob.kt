/*
 * Publishes the stored favourites count to the view model's page-number input, using the first
 * value of each preference flow.
 */
package com.dev.pimmer.ui.catalog

import app.catalog.CatalogViewModel
import kotlinx.coroutines.flow.first

class GetCountsJob(val viewModel:CatalogViewModel) {
    suspend fun run() {
        val token = viewModel.preferences.tokenFlow.first()
        // A null or blank token forces the published count to zero.
        if (token.isNullOrBlank()) {
            viewModel.pageNumberInput.setValue(0)
            return
        }
        /**get counts**/
        val wishListCount = viewModel.preferences.favouritesFlow.first()
        viewModel.pageNumberInput.setValue(wishListCount ?: 0)
    }
}

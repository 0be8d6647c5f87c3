/*
 * Reads the saved token once and sends a single intent on the view model's intentChannel:
 * ResetIntent when the token is non-blank, LoadMoreIntent when it is null, empty or blank.
 */
package com.dev.pimmer.ui.catalogSearchResults

import app.cart.CatalogSearchResultsViewModel
import app.cart.LoadMoreIntent
import app.cart.ResetIntent
import kotlinx.coroutines.flow.first

class CatalogSearchResultsViewModelToCartClicked1(
    private val viewModel: CatalogSearchResultsViewModel
) {
    suspend operator fun invoke() {
        val token = viewModel.preferencesDataSource.tokenFlow.first()
        if (!token.isNullOrBlank()) viewModel.intentChannel.send(ResetIntent.INSTANCE)
        else viewModel.intentChannel.send(LoadMoreIntent.INSTANCE)
    }
}

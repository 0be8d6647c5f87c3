/*
 * Sends one search-click action to the view model's action channel, suspending until it is
 * accepted.
 */
package com.dev.pimmer.ui.catalog

import app.catalog.CatalogViewModel
import app.catalog.SearchClick

class SalesClickedJob(private val viewModel: CatalogViewModel) {

    suspend fun run() {
        viewModel.actionChannel.send(SearchClick.INSTANCE)
    }
}

/*
 * Sends one favourites-click action to the view model's action channel, suspending until it is
 * accepted.
 */
package com.dev.pimmer.ui.catalog

import app.catalog.CatalogViewModel
import app.catalog.FavoritesClick

class FavoriteClickedJob(private val viewModel: CatalogViewModel) {

    suspend fun run() {
        viewModel.actionChannel.send(FavoritesClick.INSTANCE)
    }
}

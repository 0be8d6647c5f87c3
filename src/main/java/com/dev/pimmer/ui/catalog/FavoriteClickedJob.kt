package com.dev.pimmer.ui.catalog

class FavoriteClickedJob(private val viewModel: CatalogViewModel) {

    suspend fun run() {
        // send suspends until the channel accepts the event.
        viewModel.actionChannel.send(FavoritesClick)
    }
}

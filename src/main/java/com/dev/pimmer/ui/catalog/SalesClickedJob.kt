package com.dev.pimmer.ui.catalog

class SalesClickedJob(private val viewModel: CatalogViewModel) {

    suspend fun run() {
        // send suspends until the channel accepts the event.
        viewModel.actionChannel.send(SearchClick)
    }
}

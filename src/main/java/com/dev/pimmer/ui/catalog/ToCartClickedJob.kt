package com.dev.pimmer.ui.catalog

import kotlinx.coroutines.flow.first

class ToCartClickedJob(private val viewModel: CatalogViewModel) {

    suspend fun run() {
        val token = viewModel.preferences.tokenFlow.first()
        // A non-blank token sends CartClick. Otherwise a sign-in prompt is sent instead.
        if (!token.isBlank()) {
            viewModel.actionChannel.send(CartClick)
        } else {
            viewModel.actionChannel.send(SigninPromptClick)
        }
    }
}

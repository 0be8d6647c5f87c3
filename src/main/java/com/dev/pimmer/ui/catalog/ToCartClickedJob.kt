/*
 * Routes a cart tap using the first stored token: a non-blank token sends a cart action, and
 * anything else sends a sign-in prompt action.
 */
package com.dev.pimmer.ui.catalog

import app.catalog.CartClick
import app.catalog.CatalogViewModel
import app.catalog.SigninPromptClick
import kotlinx.coroutines.flow.first

class ToCartClickedJob(private val viewModel: CatalogViewModel) {

    suspend fun run() {
        val token = viewModel.preferences.tokenFlow.first()
        if (!token.isNullOrBlank()) {
            viewModel.actionChannel.send(CartClick.INSTANCE)
        } else {
            viewModel.actionChannel.send(SigninPromptClick.INSTANCE)
        }
    }
}

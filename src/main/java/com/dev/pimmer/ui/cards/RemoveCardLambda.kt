/*
 * Removes a card through the repository and reloads the cards on success; otherwise the result's
 * message, or a fixed text when data is null, goes to errorChannel.
 */
package com.dev.pimmer.ui.cards

import app.ui.cards.ShowError
import app.ui.cards.UserCardsViewModel

suspend fun removeCard(viewModel: UserCardsViewModel, cardId: String) {
    val remove = viewModel.userRepository.removeCard(cardId).data

    remove?.let {
        if (it.result) {
            viewModel.getCards()
        } else
            viewModel.errorChannel.send(ShowError(it.message))
    } ?: viewModel.errorChannel.send(ShowError("Failed to obtain url"))
}

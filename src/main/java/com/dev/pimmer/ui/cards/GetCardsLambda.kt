/*
 * Posts the repository's cards to the view model, or an empty list when data is null.
 */
package com.dev.pimmer.ui.cards

import app.ui.cards.UserCardsViewModel

suspend fun getCards(viewModel: UserCardsViewModel) {
    val cards = viewModel.userRepository.cards().data

    if (cards != null)
        viewModel.cards.postValue(cards)
    else
        viewModel.cards.postValue(emptyList())
}

/*
 * Invoking it asks the holder's adapter listener to confirm removal of the bound card's id.
 */
package com.dev.pimmer.ui.cards

import app.ui.cards.UserCardsAdapter
import com.dev.pimmer.models.PaymentCard

class BindCardLambda(val holder: UserCardsAdapter.PaymentCardViewHolder, val card: PaymentCard) :
    () -> Unit {
    override fun invoke() {
        holder.adapter.listener.showRemoveCardAlert(card.cardId)
    }
}

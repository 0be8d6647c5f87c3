package app.ui.cards;

import androidx.annotation.NonNull;

import app.extensions.AppExtensionsKt;
import ui.payment.alert.AlertDialogListener;

import com.dev.pimmer.ui.cards.UserCardsFragment;
import com.dev.pimmer.ui.cards.UserCardsViewModel$removeCard$1;

import n.g.b.y.n0;

import m.m.a.q_2;

import q.j.b.h;

public final class RemoveCardDialogListener implements AlertDialogListener {
    public final UserCardsFragment fragment;
    public final String cardId;

    /**
     * Starts removal of this card id on the view model, then dismisses. When the fragment has no
     * view model, this branch throws and the dialog stays open.
     */
    public void onDialogReady(@NonNull q_2 dialog) {
        h.e(dialog, "dialog");
        UserCardsViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            String cardId = this.cardId;
            h.e(cardId, "cardId");
            n0.W(AppExtensionsKt.getViewModelScope(viewModel), null, null, new UserCardsViewModel$removeCard$1(viewModel, cardId, null), 3, null);
            dialog.dismiss();
        } else {
            h.l("viewModel");
            throw null;
        }
    }

    public RemoveCardDialogListener(UserCardsFragment fragment, String cardId) {
        this.fragment = fragment;
        this.cardId = cardId;
    }
}

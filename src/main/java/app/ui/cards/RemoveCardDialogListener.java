/*
 * Confirms removal of one card: when the dialog reports ready, it launches the view model's
 * removeCard for the stored cardId in viewModelScope, then dismisses the dialog.
 */
package app.ui.cards;

import androidx.annotation.NonNull;

import ui.payment.alert.AlertDialogListener;

import com.dev.pimmer.ui.cards.UserCardsFragment;
import com.dev.pimmer.ui.cards.RemoveCardLambdaKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class RemoveCardDialogListener implements AlertDialogListener {
    public final UserCardsFragment fragment;
    public final String cardId;

    public void onDialogReady(@NonNull DialogFragment dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        UserCardsViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            String cardId = this.cardId;
            Intrinsics.checkNotNullParameter(cardId, "cardId");
            // The coroutine belongs to the view model's scope, so dismissing the dialog right
            // after does not cancel the removal; it is cancelled only when the view model is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RemoveCardLambdaKt.removeCard(viewModel, cardId, continuation));
            dialog.dismiss();
        } else {
            // Reached when the fragment's viewModel is still null; this call throws, so the throw
            // below never runs.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public RemoveCardDialogListener(UserCardsFragment fragment, String cardId) {
        this.fragment = fragment;
        this.cardId = cardId;
    }
}

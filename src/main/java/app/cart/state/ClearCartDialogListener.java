/*
 * Answers the clear-cart alert by starting runClearCart and dismissing the dialog immediately,
 * without waiting for the result. The job belongs to the view model's scope rather than the
 * dialog's, so closing the dialog does not cancel it; it ends only with that scope.
 */
package app.cart.state;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelKt;
import com.dev.pimmer.ui.cart.CartFragment;
import com.dev.pimmer.ui.cart.RunClearCartKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ui.payment.alert.AlertDialogListener;

public final class ClearCartDialogListener implements AlertDialogListener {
    public final CartFragment fragment;

    public ClearCartDialogListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDialogReady(DialogFragment dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        CartViewModel viewModel = fragment.getViewModel();
        // Launches the clear-cart coroutine in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RunClearCartKt.runClearCart(viewModel, continuation));
        dialog.dismiss();
    }
}

package app.cart.state;

import app.api.AppExtensionsKt;
import com.dev.pimmer.ui.cart.CartFragment;
import com.dev.pimmer.ui.cart.CartFragment$CartFragmentHolder;
import com.dev.pimmer.ui.cart.CartViewModel$clearCart$1;
import kotlin.jvm.internal.Intrinsics;
import n.g.b.y.n0;
import ui.payment.alert.AlertDialogListener;

/**
 * Confirm action for clearing the cart. It starts the clear in the view model scope and then
 * dismisses the dialog.
 */
public final class ClearCartDialogListener implements AlertDialogListener {
    public final CartFragment$CartFragmentHolder holder;

    public ClearCartDialogListener(CartFragment$CartFragmentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDialogReady(m.m.a.q_2 dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        CartViewModel viewModel = CartFragment.getViewModel(holder.this$0);
        // Launches the clear-cart coroutine in the view model's scope
        n0.W(AppExtensionsKt.getViewModelScope(viewModel), null, null, new CartViewModel$clearCart$1(viewModel, null), 3, null);
        // Dismissal happens right after the launch and does not wait for the clear coroutine to
        // finish.
        dialog.dismiss();
    }
}

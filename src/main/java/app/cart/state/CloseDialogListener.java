package app.cart.state;

import kotlin.jvm.internal.Intrinsics;
import ui.payment.alert.AlertDialogListener;

/**
 * Dialog listener whose only effect is dismissing the dialog, just like DismissDialogListener.
 */
public final class CloseDialogListener implements AlertDialogListener {
    @Override
    public void onDialogReady(m.m.a.q_2 dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}

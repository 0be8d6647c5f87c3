/*
 * Alert callback that only dismisses the dialog it is given; a null dialog fails the null check
 * first.
 */
package app.cart.state;

import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;
import ui.payment.alert.AlertDialogListener;

public final class CloseDialogListener implements AlertDialogListener {
    @Override
    public void onDialogReady(DialogFragment dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}

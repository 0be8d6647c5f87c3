/*
 * Alert dialog action that does nothing but dismiss the dialog it receives.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;

import ui.payment.alert.AlertDialogListener;

public final class DismissDialogListener implements AlertDialogListener {
    @Override
    public void onDialogReady(DialogFragment dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}

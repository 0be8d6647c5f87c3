/*
 * Dialog action that only dismisses the dialog, with no other effect on the page.
 */
package app.base.page;

import androidx.fragment.app.DialogFragment;

import ui.payment.alert.AlertDialogListener;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements AlertDialogListener {
    public void onDialogReady(DialogFragment dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}

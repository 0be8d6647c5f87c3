/*
 * Dismisses the dialog passed to onDialogReady and does nothing else, after checking that the
 * dialog is not null.
 */
package app.ui.cards;

import androidx.annotation.NonNull;

import ui.payment.alert.AlertDialogListener;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogListener implements AlertDialogListener {
    public void onDialogReady(@NonNull DialogFragment dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}

package app.ui.cards;

import androidx.annotation.NonNull;

import ui.payment.alert.AlertDialogListener;

import m.m.a.q_2;

import q.j.b.h;

/**
 * Dialog callback that only dismisses the dialog.
 */
public final class CancelDialogListener implements AlertDialogListener {
    public void onDialogReady(@NonNull q_2 dialog) {
        h.e(dialog, "dialog");
        dialog.dismiss();
    }
}

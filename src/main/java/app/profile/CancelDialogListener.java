package app.profile;

import m.m.a.q_2;

import ui.payment.alert.AlertDialogListener;

/**
 * Closes the dialog it is given and does nothing else.
 */
public final class CancelDialogListener implements AlertDialogListener {
    @Override
    public void onDialogReady(q_2 dialog) {
        q.j.b.h.e(dialog, "dialog");
        dialog.dismiss();
    }
}

package app.ui.addresses.list;

import m.m.a.q_2;

import ui.payment.alert.AlertDialogListener;

/**
 * Closes the dialog and does nothing else.
 */
public final class DialogDismissListener implements AlertDialogListener {
    @Override // ui.payment.alert.AlertDialogListener
    public void onDialogReady(q_2 dialog) {
        dialog.dismiss();
    }
}

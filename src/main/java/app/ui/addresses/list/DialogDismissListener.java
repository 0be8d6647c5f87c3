/*
 * Alert dialog handler that only closes the dialog and triggers no request.
 */
package app.ui.addresses.list;

import androidx.fragment.app.DialogFragment;

import ui.payment.alert.AlertDialogListener;

public final class DialogDismissListener implements AlertDialogListener {
    @Override // ui.payment.alert.AlertDialogListener
    public void onDialogReady(DialogFragment dialog) {
        dialog.dismiss();
    }
}

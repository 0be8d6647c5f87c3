/*
 * A dialog button handler that only closes the dialog. The toolbar uses it for the cancel choice
 * of the cancel-order prompt.
 */
package app.ui.orderdetails;

import androidx.fragment.app.DialogFragment;

import ui.payment.alert.AlertDialogListener;

public final class DismissDialogListener implements AlertDialogListener {
    @Override
    public void onDialogReady(DialogFragment dialog) {
        dialog.dismiss();
    }
}

/*
 * A single callback that receives a DialogFragment; the alert dialog's two button listeners are of
 * this type.
 */
package ui.payment.alert;

import androidx.fragment.app.DialogFragment;

public interface AlertDialogListener
{
    void onDialogReady(final DialogFragment dialog);
}

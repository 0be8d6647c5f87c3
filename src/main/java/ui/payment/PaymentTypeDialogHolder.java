/*
 * Keeps a reference to a PaymentTypeDialog and has no behaviour of its own.
 */
package ui.payment;

import com.dev.pimmer.ui.dialogs.PaymentTypeDialog;

public final class PaymentTypeDialogHolder
{
    public final PaymentTypeDialog dialog;
    
    public PaymentTypeDialogHolder(final PaymentTypeDialog dialog) {
        this.dialog = dialog;
    }
}

package ui.payment;

import com.dev.pimmer.models.PaymentTypeModel;

import q.e;

public interface PaymentTypeListener
{
    /**
     * The onConfirm callback travels with its message, so the implementer decides when to run it.
     */
    void confirm(final String message, final q.j.a.a<e> onConfirm);
    
    void onCancel();
    
    void onPaymentTypeSelected(final PaymentTypeModel paymentType);
}

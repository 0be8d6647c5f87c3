/*
 * Callbacks for choosing a payment type: confirming with a message and an action, cancelling, and
 * selecting a PaymentTypeModel.
 */
package ui.payment;

import com.dev.pimmer.models.PaymentTypeModel;

import kotlin.Unit;

public interface PaymentTypeListener
{
    void confirm(final String message, final kotlin.jvm.functions.Function0<Unit> onConfirm);
    
    void onCancel();
    
    void onPaymentTypeSelected(final PaymentTypeModel paymentType);
}

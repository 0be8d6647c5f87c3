/*
 * An order details event that carries a payment object. Equality and hashing delegate to that
 * object's own equals and hashCode, with null allowed.
 */
package app.ui.orderdetails;

import com.dev.pimmer.models.PostOrderResponseOrderPayment;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatePaymentType extends OrderDetailsEvent {
    public final PostOrderResponseOrderPayment payment;

    public UpdatePaymentType(PostOrderResponseOrderPayment payment) {
        super(null);
        this.payment = payment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpdatePaymentType) {
                UpdatePaymentType updatePaymentType = (UpdatePaymentType) obj;
                // Two events match when their payments are equal by the payment class's equals, or
                // when both are null.
                if (Intrinsics.areEqual(this.payment, updatePaymentType.payment)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PostOrderResponseOrderPayment postOrderResponseOrderPayment = this.payment;
        // A null payment gives 0, which matches two null payments being equal.
        if (postOrderResponseOrderPayment != null) {
            return postOrderResponseOrderPayment.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UpdatePaymentType(payment=");
        // Appending calls the payment's toString, or writes "null" when it is absent.
        sb.append(this.payment);
        sb.append(")");
        return sb.toString();
    }
}

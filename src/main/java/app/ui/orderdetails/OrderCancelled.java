/*
 * An order details event that holds a single string field named error. Two instances are equal
 * when these strings are equal, with two nulls counting as equal.
 */
package app.ui.orderdetails;

import kotlin.jvm.internal.Intrinsics;

public final class OrderCancelled extends OrderDetailsEvent {
    public final String error;

    public OrderCancelled(String error) {
        // The marker parameter is ignored by the base class.
        super(null);
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OrderCancelled) {
                OrderCancelled orderCancelled = (OrderCancelled) obj;
                if (Intrinsics.areEqual(this.error, orderCancelled.error)) {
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
        String str = this.error;
        // With a null error the hash is 0, so null events hash alike and compare equal.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("OrderCancelled(error=").append(this.error).append(")").toString();
    }
}

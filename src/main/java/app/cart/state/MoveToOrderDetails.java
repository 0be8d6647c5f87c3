/*
 * A cart event naming the order whose details screen should open. The collector pops the current
 * screen and passes this id on. Equality and hash depend only on orderId.
 */
package app.cart.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MoveToOrderDetails extends CartUiEvent {
    public final String orderId;

    public MoveToOrderDetails(String orderId) {
        super((DefaultConstructorMarker) null);
        // A null id fails here, before any navigation is attempted.
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.orderId = orderId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MoveToOrderDetails) && Intrinsics.areEqual(this.orderId, ((MoveToOrderDetails) obj).orderId);
        }
        return true;
    }

    public int hashCode() {
        String str = this.orderId;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "MoveToOrderDetails(orderId=" + this.orderId + ")";
    }
}

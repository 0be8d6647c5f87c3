/*
 * Value object naming the order to open. Its equality and hash code depend only on the order id,
 * which must not be null, so two events for the same order compare equal.
 */
package app.ui.notifications;

import kotlin.jvm.internal.Intrinsics;

public final class OpenOrder {
    public final String orderId;

    public OpenOrder(String str) {
        Intrinsics.checkNotNullParameter(str, "orderId");
        this.orderId = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpenOrder) && Intrinsics.areEqual(this.orderId, ((OpenOrder) obj).orderId);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.orderId;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OpenOrder(orderId=");
        builder.append(this.orderId);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Reads the navigation arguments of the order details screen from a Bundle into an immutable value
 * holding orderId and orderedNow. Equality, hashing and the text form cover both fields, so two
 * argument sets match only when both fields match.
 */
package app.ui.orderdetails;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsFragmentArgs implements NavArgs {
    public final String orderId;
    public final boolean orderedNow;

    public OrderDetailsFragmentArgs(String orderId, boolean orderedNow) {
        this.orderId = orderId;
        this.orderedNow = orderedNow;
    }

    public static final OrderDetailsFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // Sets the class loader before any read, as Android requires before reading parcelled
        // values from a Bundle.
        bundle.setClassLoader(OrderDetailsFragmentArgs.class.getClassLoader());
        // There are three cases for orderId. If the key is absent, the literal string "false" is
        // used. If the key is present with a null value, an exception is thrown. Otherwise the
        // stored string is used.
        if (bundle.containsKey("orderId")) {
            string = bundle.getString("orderId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "false";
        }
        // A missing orderedNow key defaults to false.
        boolean z = bundle.containsKey("orderedNow") ? bundle.getBoolean("orderedNow") : false;
        return new OrderDetailsFragmentArgs(string, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OrderDetailsFragmentArgs) {
                OrderDetailsFragmentArgs orderDetailsFragmentArgs = (OrderDetailsFragmentArgs) obj;
                if (!Intrinsics.areEqual(this.orderId, orderDetailsFragmentArgs.orderId) || this.orderedNow != orderDetailsFragmentArgs.orderedNow) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.orderId;
        // Combines the two fields with a multiplier of 31. For example, orderId "a" (hash 97) with
        // orderedNow true gives 97 * 31 + 1 = 3008, and with orderedNow false gives 3007.
        int i = (str != null ? str.hashCode() : 0) * 31;
        return i + (this.orderedNow ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderDetailsFragmentArgs(orderId=");
        sb.append(this.orderId);
        sb.append(", orderedNow=");
        sb.append(this.orderedNow);
        sb.append(")");
        return sb.toString();
    }
}

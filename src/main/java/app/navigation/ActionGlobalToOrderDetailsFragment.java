/*
 * Describes a navigation action to the order details destination, carrying an order id and an
 * orderedNow flag. getActionId names the action resource, and getArguments builds a new Bundle
 * holding both values under keys that match the field names. equals and hashCode compare by value
 * over both fields, so two instances with the same arguments are treated as equal.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dev.pimmer.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionGlobalToOrderDetailsFragment implements NavDirections {
    /**
     * Never null, because the constructor rejects a null order id.
     */
    public final String orderId;
    public final boolean orderedNow;


    public ActionGlobalToOrderDetailsFragment(String orderId, boolean orderedNow) {
        // Throws at construction when orderId is null, so no instance ever holds a null id.
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.orderId = orderId;
        this.orderedNow = orderedNow;
    }


    @Override
    public int getActionId() {
        return R.id.action_global_to_orderDetailsFragment;
    }


    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call, so changes a caller makes to the returned Bundle
        // never reach the stored fields.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", this.orderId);
        bundle.putBoolean("orderedNow", this.orderedNow);
        return bundle;
    }


    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be of this class
        // with an equal orderId and the same flag.
        if (this != obj) {
            if (obj instanceof ActionGlobalToOrderDetailsFragment) {
                ActionGlobalToOrderDetailsFragment actionGlobalToOrderDetailsFragment = (ActionGlobalToOrderDetailsFragment) obj;
                if (Intrinsics.areEqual(this.orderId, actionGlobalToOrderDetailsFragment.orderId) && this.orderedNow == actionGlobalToOrderDetailsFragment.orderedNow) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Combines the order id's hash with the flag. For orderId "a", whose hash is 97, the
        // result is 97 * 31 = 3007, or 3008 when orderedNow is true.
        String str = this.orderId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        boolean orderedNow = this.orderedNow;
        if (orderedNow) {
            orderedNow = true;
        }
        return hashCode + (orderedNow ? 1 : 0);
    }


    @Override
    public String toString() {
        // Prints both fields, for example ActionGlobalToOrderDetailsFragment(orderId=42,
        // orderedNow=true).
        StringBuilder builder = new StringBuilder("ActionGlobalToOrderDetailsFragment(orderId=");
        builder.append(this.orderId);
        builder.append(", orderedNow=");
        builder.append(this.orderedNow);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Builds the order details navigation action, where bits in a mask replace either argument before
 * construction.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActionGlobalToOrderDetailsFragmentDirections {
    public static NavDirections actionGlobalToOrderDetailsFragment(String orderId, boolean orderedNow, int mask) {
        // Bit 1 replaces orderId with the string "false" and bit 2 sets orderedNow to false. For
        // example, mask 3 yields ("false", false) and mask 0 passes both arguments through
        // unchanged.
        if ((mask & 1) != 0) {
            orderId = "false";
        }
        if ((mask & 2) != 0) {
            orderedNow = false;
        }
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        return new ActionGlobalToOrderDetailsFragment(orderId, orderedNow);
    }
}

/*
 * Typed navigation arguments for the orders history screen, carrying one flag, hasStore, read from
 * a Bundle.
 */
package app.ui.history.adapter;

import android.os.Bundle;

public final class OrdersHistoryArgs implements androidx.navigation.NavArgs
{
    public final boolean hasStore;
    
    public OrdersHistoryArgs(final boolean hasStore) {
        this.hasStore = hasStore;
    }
    
    public static final OrdersHistoryArgs fromBundle(final Bundle bundle) {
        // The class loader is set before any read, and a missing key falls back to true, so an
        // empty bundle gives hasStore = true.
        bundle.setClassLoader(OrdersHistoryArgs.class.getClassLoader());
        return new OrdersHistoryArgs(bundle.containsKey("hasStore") ? bundle.getBoolean("hasStore") : true);
    }
    
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof OrdersHistoryArgs)) {
                return false;
            }
            if (this.hasStore != ((OrdersHistoryArgs)o).hasStore) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0, matching equals, which compares only hasStore.
        return this.hasStore ? 1 : 0;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("OrdersHistoryFragmentArgs(hasStore=");
        sb.append(this.hasStore);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * An order details event that carries a store id. Equality, hashing and the text form all use only
 * that id, and a null id is allowed.
 */
package app.ui.orderdetails;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToCart extends OrderDetailsEvent {
    public final String storeId;

    public NavigateToCart(String storeId) {
        // The base constructor's marker parameter is unused, so null is passed.
        super(null);
        this.storeId = storeId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NavigateToCart) {
                NavigateToCart navigateToCart = (NavigateToCart) obj;
                if (Intrinsics.areEqual(this.storeId, navigateToCart.storeId)) {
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
        String str = this.storeId;
        // A null storeId hashes to 0, which matches the null-safe equality above.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("NavigateToCart(storeId=").append(this.storeId).append(")").toString();
    }
}

/*
 * Navigation arguments for the product screen: a required product id, a required store id and an
 * optional fromCart flag. fromBundle validates these and reads them from a Bundle, and equals,
 * hashCode and toString compare and print all three fields.
 */
package app.product.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ProductFragmentArgs implements NavArgs {
    public final String productId;
    public final String storeId;
    public final boolean fromCart;

    public ProductFragmentArgs(String productId, String storeId, boolean fromCart) {
        this.productId = productId;
        this.storeId = storeId;
        this.fromCart = fromCart;
    }

    /**
     * Both ids must be present and non-null, or an IllegalArgumentException names the failing
     * argument. productId is checked first, so a bundle missing both ids reports productId.
     * fromCart defaults to false when absent.
     */
    public static final ProductFragmentArgs fromBundle(Bundle bundle) {
        String str;
        // The class loader is set before any value is read, so the Bundle can resolve any
        // parcelled classes it holds.
        bundle.setClassLoader(ProductFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("productId")) {
            str = bundle.getString("productId");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("storeId")) {
            String storeId = bundle.getString("storeId");
            if (storeId != null) {
                boolean fromCart = bundle.containsKey("fromCart") ? bundle.getBoolean("fromCart") : false;
                return new ProductFragmentArgs(str, storeId, fromCart);
            }
            throw new IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductFragmentArgs) {
                ProductFragmentArgs productFragmentArgs = (ProductFragmentArgs) obj;
                // Intrinsics.areEqual treats two null ids as equal and otherwise uses
                // String.equals.
                return Intrinsics.areEqual(this.productId, productFragmentArgs.productId)
                        && Intrinsics.areEqual(this.storeId, productFragmentArgs.storeId)
                        && this.fromCart == productFragmentArgs.fromCart;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.productId;
        int i = 0;
        // Combines the fields with a multiplier of 31, and int arithmetic wraps on overflow. For
        // example, productId hash 1, storeId hash 2 and fromCart true give (1*31 + 2)*31 + 1 =
        // 1024. A null id contributes 0, and fromCart adds 1 or 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.storeId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        boolean z = this.fromCart;
        if (z) {
            i = 1;
        } else {
            i = 0;
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductFragmentArgs(productId=");
        sb.append(this.productId);
        sb.append(", storeId=");
        sb.append(this.storeId);
        sb.append(", fromCart=");
        sb.append(this.fromCart);
        sb.append(")");
        return sb.toString();
    }
}

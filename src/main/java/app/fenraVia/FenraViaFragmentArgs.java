/*
 * Navigation arguments for the FenraVia fragment: an optional shipping address id and a flag for
 * arriving from the cart. fromBundle reads them from a Bundle, and equals, hashCode and toString
 * compare and print them by value.
 */
package app.fenraVia;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class FenraViaFragmentArgs implements NavArgs {
    public final boolean fromCart;
    public final String shippingAddressId;

    public FenraViaFragmentArgs(String str, boolean z2) {
        this.shippingAddressId = str;
        this.fromCart = z2;
    }

    public static final FenraViaFragmentArgs fromBundle(Bundle bundle) {
        String str;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the Bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(FenraViaFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("shippingAddressId")) {
            str = bundle.getString("shippingAddressId");
        } else {
            str = null;
        }
        // A missing key gives the default, null for shippingAddressId and false for fromCart, so
        // an empty Bundle yields (null, false).
        return new FenraViaFragmentArgs(str, bundle.containsKey("fromCart") ? bundle.getBoolean("fromCart") : false);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenraViaFragmentArgs)) {
            return false;
        }
        FenraViaFragmentArgs fenraViaFragmentArgs = (FenraViaFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.shippingAddressId, fenraViaFragmentArgs.shippingAddressId) || this.fromCart != fenraViaFragmentArgs.fromCart) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.shippingAddressId;
        // The hash is 31 times the id's hash (0 for a null id) plus 1 when fromCart is set; for
        // example, a null id with fromCart true hashes to 1.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        boolean z2 = this.fromCart;
        if (z2) {
            z2 = true;
        }
        return hashCode + (z2 ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("FenraViaFragmentArgs(shippingAddressId=");
        builder.append(this.shippingAddressId);
        builder.append(", fromCart=");
        builder.append(this.fromCart);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Carries the optional shipping address id that reaches the delivery screen through a navigation
 * Bundle, with value equality on that single id.
 */
package app.ui.deliveryaddress;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryFragmentArgs implements NavArgs {
    public final String shippingAddressId;

    public DeliveryFragmentArgs(String shippingAddressId) {
        this.shippingAddressId = shippingAddressId;
    }

    public static final DeliveryFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the Bundle can unparcel its contents with the
        // app's classes.
        bundle.setClassLoader(DeliveryFragmentArgs.class.getClassLoader());
        // A missing key and a key stored with a null value both give a null id.
        String shippingAddressId = bundle.containsKey("shippingAddressId") ? bundle.getString("shippingAddressId") : null;
        return new DeliveryFragmentArgs(shippingAddressId);
    }

    @Override
    public String toString() {
        return "DeliveryFragmentArgs(shippingAddressId=" + this.shippingAddressId + ")";
    }

    @Override
    public int hashCode() {
        String value = this.shippingAddressId;
        int result;
        // A null id hashes to 0, which agrees with equals treating two null ids as equal.
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        return result;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        // The same reference is equal at once; otherwise only another DeliveryFragmentArgs with an
        // equal id breaks out to true.
        if (this != other) {
            equal: {
                if (other instanceof DeliveryFragmentArgs) {
                    DeliveryFragmentArgs that = (DeliveryFragmentArgs) other;
                    if (Intrinsics.areEqual(this.shippingAddressId, that.shippingAddressId)) {
                        break equal;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }
}

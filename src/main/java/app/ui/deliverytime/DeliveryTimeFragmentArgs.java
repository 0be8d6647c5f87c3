/*
 * Carries the optional delivery time id that reaches the delivery time screen through a navigation
 * Bundle, with value equality on that single id.
 */
package app.ui.deliverytime;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryTimeFragmentArgs implements androidx.navigation.NavArgs {
    public final String deliveryTimeId;

    public DeliveryTimeFragmentArgs(String deliveryTimeId) {
        this.deliveryTimeId = deliveryTimeId;
    }

    public static final DeliveryTimeFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the Bundle can unparcel its contents with the
        // app's classes.
        bundle.setClassLoader(DeliveryTimeFragmentArgs.class.getClassLoader());
        // A missing key and a key stored with a null value both give a null id.
        String deliveryTimeId = bundle.containsKey("deliveryTimeId") ? bundle.getString("deliveryTimeId") : null;
        return new DeliveryTimeFragmentArgs(deliveryTimeId);
    }

    @Override
    public String toString() {
        return "DeliveryTimeFragmentArgs(deliveryTimeId=" + this.deliveryTimeId + ")";
    }

    @Override
    public int hashCode() {
        String value = this.deliveryTimeId;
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
        // The same reference is equal at once; otherwise only another DeliveryTimeFragmentArgs
        // with an equal id breaks out to true.
        if (this != other) {
            equal: {
                if (other instanceof DeliveryTimeFragmentArgs) {
                    DeliveryTimeFragmentArgs that = (DeliveryTimeFragmentArgs) other;
                    if (Intrinsics.areEqual(this.deliveryTimeId, that.deliveryTimeId)) {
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

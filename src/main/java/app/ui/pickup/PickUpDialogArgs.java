/*
 * Reads and holds the required deliveryId navigation argument for a dialog, as a value object
 * compared by that id. fromBundle accepts a bundle only if it has the key and a non-null string
 * under it, and otherwise throws IllegalArgumentException.
 */
package app.ui.pickup;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PickUpDialogArgs implements NavArgs {
    public final String deliveryId;

    public PickUpDialogArgs(String deliveryId) {
        Intrinsics.checkNotNullParameter(deliveryId, "deliveryId");
        this.deliveryId = deliveryId;
    }

    public static final PickUpDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the bundle unparcel its values with this app's
        // classes.
        bundle.setClassLoader(PickUpDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("deliveryId")) {
            throw new IllegalArgumentException("Required argument \"deliveryId\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("deliveryId") != null) {
            return new PickUpDialogArgs(bundle.getString("deliveryId"));
        } else {
            throw new IllegalArgumentException("Argument \"deliveryId\" is marked as non-null but was passed a null value.");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PickUpDialogArgs) && Intrinsics.areEqual(this.deliveryId, ((PickUpDialogArgs) obj).deliveryId);
    }

    public int hashCode() {
        String str = this.deliveryId;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "PickUpDialogArgs(deliveryId=" + this.deliveryId + ")";
    }
}

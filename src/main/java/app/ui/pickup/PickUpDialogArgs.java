package app.ui.pickup;

import android.os.Bundle;

import m.q.f;

import q.j.b.h;

public final class PickUpDialogArgs implements f {
    public final String deliveryId;

    public PickUpDialogArgs(String deliveryId) {
        h.e(deliveryId, "deliveryId");
        this.deliveryId = deliveryId;
    }

    /**
     * Builds the arguments from a navigation Bundle. It throws IllegalArgumentException when the
     * deliveryId check fails or the stored value is null. Any non-null string, including an empty
     * one, is accepted.
     */
    public static final PickUpDialogArgs fromBundle(Bundle bundle) {
        if (!n.a.a.a.a.t(bundle, "bundle", PickUpDialogArgs.class, "deliveryId")) {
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
        return (obj instanceof PickUpDialogArgs) && h.a(this.deliveryId, ((PickUpDialogArgs) obj).deliveryId);
    }

    public int hashCode() {
        // The hash depends only on deliveryId, which is the only field equals compares.
        String str = this.deliveryId;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return n.a.a.a.a.j(n.a.a.a.a.n("PickUpDialogArgs(deliveryId="), this.deliveryId, ")");
    }
}

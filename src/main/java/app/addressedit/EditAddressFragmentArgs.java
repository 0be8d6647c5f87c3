/*
 * Holds the navigation arguments of the edit-address screen: an optional DeliveryAddress and an
 * edit flag. fromBundle rebuilds these arguments from a Bundle. equals, hashCode and toString
 * compare, hash and print both fields as values.
 */
package app.addressedit;

import android.os.Bundle;
import android.os.Parcelable;

import com.dev.pimmer.models.DeliveryAddress;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EditAddressFragmentArgs
implements androidx.navigation.NavArgs {
    public final DeliveryAddress address;
    public final boolean isEdit;

    public EditAddressFragmentArgs(DeliveryAddress address, boolean isEdit) {
        this.address = address;
        this.isEdit = isEdit;
    }

    public static final EditAddressFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        DeliveryAddress deliveryAddress = null;
        // Uses this class's loader so the stored address can be unmarshalled as DeliveryAddress.
        bundle.setClassLoader(EditAddressFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("address")) {
            // The check depends only on the DeliveryAddress class, so for a given build it either
            // throws UnsupportedOperationException on every call that has an address key or never
            // throws.
            if (!Parcelable.class.isAssignableFrom(DeliveryAddress.class)
                    && !Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
                StringBuilder message = new StringBuilder();
                message.append(DeliveryAddress.class.getName());
                message.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(message.toString());
            }
            // A present key holding null gives a null address, the same as a missing key.
            deliveryAddress = (DeliveryAddress)bundle.get("address");
        }
        // A missing isEdit key defaults to false.
        boolean isEdit = bundle.containsKey("isEdit") ? bundle.getBoolean("isEdit") : false;
        return new EditAddressFragmentArgs(deliveryAddress, isEdit);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof EditAddressFragmentArgs) {
                EditAddressFragmentArgs other = (EditAddressFragmentArgs) object;
                if (Intrinsics.areEqual(this.address, other.address) && this.isEdit == other.isEdit) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DeliveryAddress deliveryAddress = this.address;
        int addressHash = deliveryAddress != null ? deliveryAddress.hashCode() : 0;
        int editHash = this.isEdit ? 1 : 0;
        // For example, an address hashing to 10 with isEdit true gives 10 * 31 + 1 = 311. A null
        // address counts as 0.
        return addressHash * 31 + editHash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("EditAddressFragmentArgs(address=");
        stringBuilder.append(this.address);
        stringBuilder.append(", isEdit=");
        stringBuilder.append(this.isEdit);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

/*
 * Typed holder for the two required navigation arguments of the report screen, a product id and a
 * store id, read from a Bundle by fromBundle. Both must be present and non-null; equals, hashCode
 * and toString use both fields.
 */
package app.ui.report;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Input params from previous screen
 */
public final class ReportFragmentArgs implements NavArgs {
    public final String productId;

    public final String storeId;

    // region Constructor
    public ReportFragmentArgs(@NonNull String productId, @NonNull String storeId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(storeId, "storeId");
        this.productId = productId;
        this.storeId = storeId;
    }
    // endregion

    // region Overridden methods
    @NonNull
    public static final ReportFragmentArgs fromBundle(@NonNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the loader used to unmarshal bundle contents before any read.
        bundle.setClassLoader(ReportFragmentArgs.class.getClassLoader());
        // productId is checked fully, presence then null, before storeId is looked at, so a bundle
        // missing both reports productId; unlike the card arguments, the keys here match the field
        // names.
        if (!bundle.containsKey("productId")) {
            throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
        } else {
            String value = bundle.getString("productId");
            String productId;
            if (value != null) {
                productId = value;
                if (bundle.containsKey("storeId")) {
                    // getString yields null for a stored null or for a value of another type, and
                    // both cases throw below.
                    value = bundle.getString("storeId");
                    if (value != null) {
                        String storeId = value;
                        ReportFragmentArgs args = new ReportFragmentArgs(productId, storeId);
                        return args;
                    } else {
                        throw new IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
            }
        }
    }

    /**
     * Result is productId's hash times 31 plus storeId's hash, null counting as 0; e.g. hashes 2
     * and 5 give 67.
     */
    public int hashCode() {
        String value = this.productId;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.storeId;
        return result + (value != null ? value.hashCode() : 0);
    }

    /**
     * Null-safe comparison of both fields, matching hashCode, so equal arguments hash alike.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReportFragmentArgs)) {
            return false;
        } else {
            ReportFragmentArgs otherArgs = (ReportFragmentArgs) other;
            return Intrinsics.areEqual(this.productId, otherArgs.productId)
                    && Intrinsics.areEqual(this.storeId, otherArgs.storeId);
        }
    }

    @NonNull
    public String toString() {
        // Produces text such as ReportFragmentArgs(productId=p, storeId=s).
        StringBuilder builder = new StringBuilder();
        builder.append("ReportFragmentArgs(productId=");
        builder.append(this.productId);
        builder.append(", storeId=");
        builder.append(this.storeId);
        builder.append(")");
        return builder.toString();
    }
    // endregion
}

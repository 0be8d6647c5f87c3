/*
 * Holds the four optional string arguments a page screen receives through Navigation. fromBundle
 * rebuilds them from a Bundle, and equals, hashCode and toString are based on all four fields'
 * values. Each field is null when its key is absent.
 */
package app.pages;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PageFragmentArgs implements NavArgs {
    public final String infoTitle;
    public final String infoId;
    public final String storeCode;
    public final String orderId;

    /**
     * The first parameter is stored in infoTitle. Arguments are kept as given, nulls included.
     */
    public PageFragmentArgs(String InfoTitle, String infoId, String storeCode, String orderId) {
        this.infoTitle = InfoTitle;
        this.infoId = infoId;
        this.storeCode = storeCode;
        this.orderId = orderId;
    }

    @NotNull
    public static final PageFragmentArgs fromBundle(@NotNull Bundle bundle) {

        String InfoTitle;
        // Setting the class loader before any read lets the bundle unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(PageFragmentArgs.class.getClassLoader());
        // A missing key yields null rather than an error, so every argument is optional. A key
        // that is present but holds a null value also gives null.
        if (bundle.containsKey("infoTitle")) {
            InfoTitle = bundle.getString("infoTitle");
        } else {
            InfoTitle = null;
        }

        String infoId;
        if (bundle.containsKey("infoId")) {
            infoId = bundle.getString("infoId");
        } else {
            infoId = null;
        }

        String storeCode;
        if (bundle.containsKey("storeCode")) {
            storeCode = bundle.getString("storeCode");
        } else {
            storeCode = null;
        }

        String orderId;
        if (bundle.containsKey("orderId")) {
            orderId = bundle.getString("orderId");
        } else {
            orderId = null;
        }

        return new PageFragmentArgs(InfoTitle, infoId, storeCode, orderId);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PageFragmentArgs)) {
            return false;
        } else {
            PageFragmentArgs it = (PageFragmentArgs) other;
            // Fields are compared in declaration order with null-safe equality, so two args whose
            // fields are all null are equal.
            if (!Intrinsics.areEqual(this.infoTitle, it.infoTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.infoId, it.infoId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.storeCode, it.storeCode)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.orderId, it.orderId);
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.infoTitle;
        // Each field's hash, or 0 for null, is added and then multiplied by 31 before the next
        // field. With all fields null the result is 0, and with only orderId set it is just
        // orderId's hash.
        int result = (value != null ? value.hashCode() : 0) * 31;

        value = this.infoId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;

        value = this.storeCode;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;

        value = this.orderId;
        return result + (value != null ? value.hashCode() : 0);
    }

    @NotNull
    @Override
    public String toString() {
        // Null fields print as the text null, for example PageFragmentArgs(infoTitle=null,
        // infoId=7, storeCode=null, orderId=null).
        StringBuilder builder = new StringBuilder();
        builder.append("PageFragmentArgs(infoTitle=");
        builder.append(this.infoTitle);
        builder.append(", infoId=");
        builder.append(this.infoId);
        builder.append(", storeCode=");
        builder.append(this.storeCode);
        builder.append(", orderId=");
        builder.append(this.orderId);
        builder.append(")");
        return builder.toString();
    }
}

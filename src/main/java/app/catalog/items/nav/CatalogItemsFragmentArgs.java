/*
 * Typed navigation arguments for the catalog items screen, read from a Bundle by fromBundle and
 * compared by value. The keys categoryId, categoryName and storeId must be present, but only
 * categoryId must also be non-null. isFavorite is optional and defaults to false. equals, hashCode
 * and toString all use the four fields in the same order.
 */
package app.catalog.items.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogItemsFragmentArgs implements NavArgs {
    public final String categoryId;
    public final String categoryName;
    public final boolean isFavorite;
    public final String storeId;

    public CatalogItemsFragmentArgs(String categoryId, String categoryName, boolean isFavorite, String storeId) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.isFavorite = isFavorite;
        this.storeId = storeId;
    }

    /**
     * Keys are checked in the order categoryId, categoryName, storeId, so the first missing one
     * decides the message. For example, a bundle holding only categoryId and categoryName fails
     * with the storeId message.
     */
    public static final CatalogItemsFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader before any read, so the bundle unparcels its contents with this
        // class's loader.
        bundle.setClassLoader(CatalogItemsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("categoryId")) {
            throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
        }
        String categoryId = bundle.getString("categoryId");
        // A key that is present but mapped to null passes containsKey, so the value itself must be
        // checked too.
        if (categoryId == null) {
            throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("categoryName")) {
            throw new IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue");
        }
        // Unlike categoryId, a null categoryName is accepted and stored as is.
        String categoryName = bundle.getString("categoryName");
        // An absent key gives false.
        boolean isFavorite = bundle.containsKey("isFavorite") ? bundle.getBoolean("isFavorite") : false;
        if (!bundle.containsKey("storeId")) {
            throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
        }
        // storeId may also be null, as long as the key exists.
        String storeId = bundle.getString("storeId");
        return new CatalogItemsFragmentArgs(categoryId, categoryName, isFavorite, storeId);
    }

    @Override
    public boolean equals(Object other) {
        // Returns true at once for the same object. Otherwise it is equal only to another instance
        // whose four fields all match, with null equal to null.
        if (this != other) {
            if (other instanceof CatalogItemsFragmentArgs) {
                CatalogItemsFragmentArgs catalogItemsFragmentArgs = (CatalogItemsFragmentArgs) other;
                if (Intrinsics.areEqual(this.categoryId, catalogItemsFragmentArgs.categoryId) && Intrinsics.areEqual(this.categoryName, catalogItemsFragmentArgs.categoryName)
                        && this.isFavorite == catalogItemsFragmentArgs.isFavorite && Intrinsics.areEqual(this.storeId, catalogItemsFragmentArgs.storeId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String categoryId = this.categoryId;
        // Each field is folded in with a factor of 31, and null counts as 0. With all strings null
        // and isFavorite true: ((0*31+0)*31+1)*31+0 = 31.
        int result = (categoryId != null ? categoryId.hashCode() : 0) * 31;
        String categoryName = this.categoryName;
        result = (result + (categoryName != null ? categoryName.hashCode() : 0)) * 31;
        result = (result + (this.isFavorite ? 1 : 0)) * 31;
        String storeId = this.storeId;
        return result + (storeId != null ? storeId.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CatalogItemsFragmentArgs(categoryId=");
        sb.append(this.categoryId);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", storeId=");
        sb.append(this.storeId);
        sb.append(")");
        return sb.toString();
    }
}

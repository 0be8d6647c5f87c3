/*
 * Holds the three navigation arguments of the catalog subcategories screen and rebuilds them from
 * a Bundle. fromBundle requires all three keys to be present, but it rejects a null value only for
 * categoryId, so categoryName and storeId may be null. Equality and hash code compare all three
 * strings and treat null as equal to null.
 */
package app.catalog.subcategories;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogSubcategoriesFragmentArgs implements NavArgs {

    public final String categoryName;

    public final String categoryId;

    public final String storeId;

    /**
     * Only categoryId is checked, which matches fromBundle: the other two fields accept null.
     */
    public CatalogSubcategoriesFragmentArgs(String categoryName, String categoryId, String storeId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.storeId = storeId;
    }

    public static final CatalogSubcategoriesFragmentArgs fromBundle(Bundle bundle) {
        String categoryName;
        String categoryId;
        String storeId;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so that unparcelling the bundle can resolve this
        // app's classes.
        bundle.setClassLoader(CatalogSubcategoriesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("categoryName")) {
            categoryName = bundle.getString("categoryName");
        } else {
            throw new IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("categoryId")) {
            categoryId = bundle.getString("categoryId");
            // A present key holding null is a separate error from a missing key, and each gets its
            // own message.
            if (categoryId == null) {
                throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
        }
        // storeId must be present as a key but may hold null. AllCategoriesListener passes exactly
        // that, with putString("storeId", null).
        if (bundle.containsKey("storeId")) {
            storeId = bundle.getString("storeId");
            return new CatalogSubcategoriesFragmentArgs(categoryName, categoryId, storeId);
        }
        throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CatalogSubcategoriesFragmentArgs that = (CatalogSubcategoriesFragmentArgs) object;
        // Each field matches when both values are null or when they are equal strings, and all
        // three must match for the result to be true.
        if (this.categoryName != null ? this.categoryName.equals(that.categoryName) : that.categoryName == null) {
            if (this.categoryId != null ? this.categoryId.equals(that.categoryId) : that.categoryId == null) {
                if (this.storeId != null ? this.storeId.equals(that.storeId) : that.storeId == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The fields are folded in order with the multiplier 31, and null counts as 0. For
        // example, categoryName null, categoryId "a" (hash 97) and storeId null give 0, then 97,
        // then 31*97 = 3007.
        int result = 0;
        result = (31 * result) + (this.categoryName != null ? this.categoryName.hashCode() : 0);
        result = (31 * result) + (this.categoryId != null ? this.categoryId.hashCode() : 0);
        return (31 * result) + (this.storeId != null ? this.storeId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CatalogSubcategoriesFragmentArgs(categoryName=" + this.categoryName + ", " + "categoryId=" + this.categoryId + ", " + "storeId=" + this.storeId + ")";
    }
}

/*
 * Holds the filter screen's navigation arguments: a catalog flag, a category id, an initial total
 * and a query. fromBundle checks the keys in order (isCatalog, categoryId, initialTotal, query)
 * and throws IllegalArgumentException at the first one that is missing or, for the two strings,
 * null. equals, hashCode and toString cover all four fields.
 */
package app.ui.filter;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class FilterFragmentArgs implements NavArgs {
    public final String categoryId;
    public final int initialTotal;
    public final boolean isCatalog;
    public final String query;

    public FilterFragmentArgs(boolean isCatalog, String categoryId, int initialTotal, String query) {
        // Only the two strings need null checks; the boolean and the int are primitives and cannot
        // be null.
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(query, "query");
        this.isCatalog = isCatalog;
        this.categoryId = categoryId;
        this.initialTotal = initialTotal;
        this.query = query;
    }

    public static final FilterFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first keeps unmarshalling consistent with the other generated
        // argument readers.
        bundle.setClassLoader(FilterFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("isCatalog")) {
            throw new IllegalArgumentException("Required argument \"isCatalog\" is missing and does not have an android:defaultValue");
        }
        // The presence check comes first because getBoolean silently returns false for an absent
        // key.
        boolean isCatalog = bundle.getBoolean("isCatalog");
        if (!bundle.containsKey("categoryId")) {
            throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
        }
        String categoryId = bundle.getString("categoryId");
        // A key that is present but mapped to null is rejected separately from an absent key.
        if (categoryId == null) {
            throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
        } else if (!bundle.containsKey("initialTotal")) {
            throw new IllegalArgumentException("Required argument \"initialTotal\" is missing and does not have an android:defaultValue");
        } else if (!bundle.containsKey("query")) {
            throw new IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue");
        } else {
            String query = bundle.getString("query");
            if (query != null) {
                // At this point all four keys are present and both strings are non-null, so the
                // constructor's checks pass.
                return new FilterFragmentArgs(isCatalog, categoryId, bundle.getInt("initialTotal"), query);
            }
            throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterFragmentArgs)) {
            return false;
        }
        FilterFragmentArgs filterFragmentArgs = (FilterFragmentArgs) obj;
        // The primitives are compared with ==, and the strings with null-aware equality.
        return this.isCatalog == filterFragmentArgs.isCatalog && Intrinsics.areEqual(this.categoryId, filterFragmentArgs.categoryId) && this.initialTotal == filterFragmentArgs.initialTotal && Intrinsics.areEqual(this.query, filterFragmentArgs.query);
    }

    public int hashCode() {
        boolean catalog = this.isCatalog;
        int i = 0;
        // The hash is ((flag * 31 + categoryHash) * 31 + initialTotal) * 31 + queryHash, where
        // flag is 1 for true and 0 for false. For example, isCatalog true and initialTotal 5 give
        // ((31 + c) * 31 + 5) * 31 + q. Overflow wraps.
        if (catalog) {
            i = 1;
        }
        int i2 = i * 31;
        String category = this.categoryId;
        int i3 = 0;
        int hashCode = ((i2 + (category != null ? category.hashCode() : 0)) * 31 + this.initialTotal) * 31;
        String queryValue = this.query;
        if (queryValue != null) {
            i3 = queryValue.hashCode();
        }
        return hashCode + i3;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("FilterFragmentArgs(isCatalog=");
        builder.append(this.isCatalog);
        builder.append(", categoryId=");
        builder.append(this.categoryId);
        builder.append(", initialTotal=");
        builder.append(this.initialTotal);
        builder.append(", query=");
        builder.append(this.query);
        builder.append(")");
        return builder.toString();
    }
}

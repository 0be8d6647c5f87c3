/*
 * Holds the three navigation arguments of the price range screen, which fromBundle reads from a
 * Bundle and which are compared as values. All three are required: fromBundle rejects a bundle
 * lacking any key. The two strings are rejected when null, both there and in the constructor.
 * equals, hashCode and toString cover exactly isCatalog, categoryId and query.
 */
package app.pricerange;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class PriceRangeFragmentArgs implements NavArgs {
    public final String categoryId;
    public final boolean isCatalog;
    public final String query;

    public PriceRangeFragmentArgs(boolean z, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "categoryId");
        Intrinsics.checkNotNullParameter(str2, "query");
        this.isCatalog = z;
        this.categoryId = str;
        this.query = str2;
    }

    /**
     * Checks the keys in the order isCatalog, categoryId, query and throws
     * IllegalArgumentException at the first problem, so only one error is reported even when
     * several arguments are bad. An empty string is accepted; only a missing key or a null value
     * fails.
     */
    public static final PriceRangeFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any read, so stored values are unparcelled with this class's loader.
        bundle.setClassLoader(PriceRangeFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("isCatalog")) {
            throw new IllegalArgumentException("Required argument \"isCatalog\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getBoolean returns false when the stored value is not a boolean, so a wrongly
        // typed isCatalog reads as false instead of failing.
        boolean z = bundle.getBoolean("isCatalog");
        if (!bundle.containsKey("categoryId")) {
            throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
        }
        String str = bundle.getString("categoryId");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("query")) {
            throw new IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue");
        }
        String str2 = bundle.getString("query");
        if (str2 == null) {
            throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
        }
        return new PriceRangeFragmentArgs(z, str, str2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PriceRangeFragmentArgs) {
                PriceRangeFragmentArgs other = (PriceRangeFragmentArgs) obj;
                if (this.isCatalog == other.isCatalog && Intrinsics.areEqual(this.categoryId, other.categoryId)
                        && Intrinsics.areEqual(this.query, other.query)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the fields with multiplier 31, counting true as 1 and false as 0. For isCatalog
     * true, categoryId "a" (hash 97) and query "b" (hash 98), the result is (1 x 31 + 97) x 31 +
     * 98 = 4066.
     */
    @Override
    public int hashCode() {
        boolean z = this.isCatalog;
        int i2 = z ? 1 : 0;
        int i3 = i2 * 31;
        String str = this.categoryId;
        int hashCode = (i3 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.query;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder n = new StringBuilder("PriceRangeFragmentArgs(isCatalog=");
        n.append(this.isCatalog);
        n.append(", categoryId=");
        n.append(this.categoryId);
        n.append(", query=");
        n.append(this.query);
        n.append(")");
        return n.toString();
    }
}

/*
 * An immutable search result summary: an int total and a share URL string that is never null.
 */
package com.dev.pimmer.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchParamModel {
    private final String shareUrl;
    private final int total;

    public SearchParamModel() {
        this(0, null, 3, null);
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final int getTotal() {
        return this.total;
    }

    public SearchParamModel(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "shareUrl");
        this.total = i;
        this.shareUrl = str;
    }

    public SearchParamModel(int i, String str, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // A Kotlin default-argument bridge. Bit 1 sets total to 0 and bit 2 sets shareUrl to "".
        // The no-argument constructor passes mask 3 and gets (0, "").
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? "" : str);
    }
}

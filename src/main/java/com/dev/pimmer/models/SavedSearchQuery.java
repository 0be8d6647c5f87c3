/*
 * A mutable holder for a list of saved search query strings, which the constructor and the setter
 * never let be null.
 */
package com.dev.pimmer.models;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SavedSearchQuery {
    private List<String> queryList;

    public SavedSearchQuery() {
        this(null, 1, null);
    }

    public final List<String> getQueryList() {
        return this.queryList;
    }

    public final void setQueryList(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.queryList = list;
    }

    public SavedSearchQuery(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "queryList");
        this.queryList = list;
    }

    public SavedSearchQuery(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask swaps in a new empty ArrayList. So each instance made with no
        // arguments gets its own mutable list, and instances never share one.
        this((i & 1) != 0 ? new ArrayList() : list);
    }
}

/*
 * Holds the lists of GeneralInfo entries behind the store search screen. items, near and favorite
 * are fixed once built, while recent and view can later be replaced through their setters. Every
 * list is checked for null on the way in, in the constructor and in both setters, so a null fails
 * at once rather than when it is read later.
 */
package com.veldalin.nambabox.catalog.data.model;

import com.dev.pimmer.models.GeneralInfo;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StoreSearch {
    private final List<GeneralInfo> items;
    private final List<GeneralInfo> near;
    private final List<GeneralInfo> favorite;
    /**
     * Not final: setRecent and setView can swap these lists, so a later getRecent or getView may
     * return a list other than the one passed to the constructor.
     */
    private List<GeneralInfo> recent;
    private List<GeneralInfo> view;

    public StoreSearch(List<GeneralInfo> items, List<GeneralInfo> near,
                       List<GeneralInfo> favorite, List<GeneralInfo> recent,
                       List<GeneralInfo> view) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(near, "near");
        Intrinsics.checkNotNullParameter(favorite, "favorite");
        Intrinsics.checkNotNullParameter(recent, "recent");
        Intrinsics.checkNotNullParameter(view, "view");
        this.items = items;
        this.near = near;
        this.favorite = favorite;
        this.recent = recent;
        this.view = view;
    }

    // Bit 8 of the mask makes "recent" default to an empty list.
    public StoreSearch(List items, List near, List favorite, List recent, List view, int mask, DefaultConstructorMarker marker) {
        // Only that one bit is tested. CatalogActivity passes mask 8 with recent null: 8 & 8 is
        // nonzero, so recent becomes the empty list. The other four lists are passed on unchanged
        // and must still be non-null, and the marker is ignored.
        this(items, near, favorite, (mask & 8) != 0 ? EmptyList.INSTANCE : recent, view);
    }

    public final List<GeneralInfo> getFavorite() {
        return favorite;
    }

    public final List<GeneralInfo> getItems() {
        return items;
    }

    public final List<GeneralInfo> getNear() {
        return near;
    }

    public final List<GeneralInfo> getRecent() {
        return recent;
    }

    public final List<GeneralInfo> getView() {
        return view;
    }

    public final void setRecent(List<GeneralInfo> recent) {
        Intrinsics.checkNotNullParameter(recent, "<set-?>");
        this.recent = recent;
    }

    public final void setView(List<GeneralInfo> view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.view = view;
    }
}

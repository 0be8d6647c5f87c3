/*
 * Names the layouts recommended items can take. Gson maps the lowercase JSON strings to constants
 * through SerializedName, and getType returns the same string for code outside Gson.
 */
package com.dev.pimmer.ui.store.recommendedGoodsAdapter;

import com.google.gson.annotations.SerializedName;

/**
 * Display type of recommended items, serialized with Gson.
 */
public enum RecommendedItemDisplayType {
    @SerializedName("block") BLOCK("block"),
    @SerializedName("grid") GRID("grid"),
    @SerializedName("list") LIST("list");

    private final String type;

    RecommendedItemDisplayType(final String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}

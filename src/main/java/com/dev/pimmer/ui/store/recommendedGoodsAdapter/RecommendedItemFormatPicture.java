/*
 * Names the picture shapes for recommended items: square, horizontal or vertical. Gson reads them
 * from the lowercase strings, which getType also returns.
 */
package com.dev.pimmer.ui.store.recommendedGoodsAdapter;

import com.google.gson.annotations.SerializedName;

public enum RecommendedItemFormatPicture {
    @SerializedName("square") SQUARE("square"),
    @SerializedName("horizontal") HORIZONTAL("horizontal"),
    @SerializedName("vertical") VERTICAL("vertical");

    private final String type;

    RecommendedItemFormatPicture(final String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}

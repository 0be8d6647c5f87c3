/*
 * Two gap layouts. Their Gson serialized names map the JSON strings "HORIZONTAL" and "GRID" to
 * them, and getType returns that same string.
 */
package com.dev.pimmer.models;

import com.google.gson.annotations.SerializedName;

public enum GapType {
    @SerializedName("HORIZONTAL")
    HORIZONTAL("HORIZONTAL"),
    @SerializedName("GRID")
    GRID("GRID");
    
    private final String type;

    private GapType(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}

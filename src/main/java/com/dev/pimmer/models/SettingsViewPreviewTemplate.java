/*
 * Two preview templates. Their Gson serialized names map the JSON values "contain" and "cover" to
 * them, and getType returns the same string.
 */
package com.dev.pimmer.models;

import com.google.gson.annotations.SerializedName;

public enum SettingsViewPreviewTemplate {
    @SerializedName("contain")
    CONTAIN("contain"),
    @SerializedName("cover")
    COVER("cover");
    
    private final String type;

    private SettingsViewPreviewTemplate(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}

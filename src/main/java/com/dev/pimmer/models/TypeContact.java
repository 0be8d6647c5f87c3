/*
 * Four contact kinds. Gson maps the JSON values "text", "tel", "email" and "url" to them, and
 * getType returns the matching string.
 */
package com.dev.pimmer.models;

import com.google.gson.annotations.SerializedName;

public enum TypeContact {
    @SerializedName("text")
    TEXT("text"),
    @SerializedName("tel")
    TEL("tel"),
    @SerializedName("email")
    EMAIL("email"),
    @SerializedName("url")
    URL("url");
    
    private final String type;

    private TypeContact(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}

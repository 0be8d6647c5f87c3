/*
 * Three shipping options. Their Gson serialized names map the JSON values "pickup",
 * "deliveryToCity" and "deliveryToAddress" to them, and getType returns that string.
 */
package com.dev.pimmer.models;

import com.google.gson.annotations.SerializedName;

public enum ShippingType {
    @SerializedName("pickup")
    PICKUP("pickup"),
    @SerializedName("deliveryToCity")
    DELIVERY_TO_CITY("deliveryToCity"),
    @SerializedName("deliveryToAddress")
    DELIVERY_TO_ADDRESS("deliveryToAddress");
    
    private final String type;

    private ShippingType(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}

/*
 * Lists the places the sign-in prompt can send the user on to, each read from and written to JSON
 * by Gson under its SerializedName string.
 */
package com.dev.pimmer.ui.dialogs.signin;

import com.google.gson.annotations.SerializedName;

/**
 * Where to take the user from the sign-in prompt.
 */
public enum SigninPromptNavigationDestination {
    @SerializedName("no_destination") NO_DESTINATION,
    @SerializedName("add_product_to_cart") ADD_PRODUCT_TO_CART,
    @SerializedName("profile") PROFILE,
    @SerializedName("cart") CART,
    @SerializedName("NOTIFICATIONS") NOTIFICATIONS,
    @SerializedName("ORDERS") ORDERS,
    @SerializedName("LIKE_STORE") LIKE_STORE,
    @SerializedName("PRODUCT_ADD") PRODUCT_ADD,
    @SerializedName("PICK_UP_POPUP") PICK_UP_POPUP,
    @SerializedName("ORDER_DETAILS") ORDER_DETAILS,
    /**
     * No SerializedName here, so Gson uses the constant name USER_NOTIFICATIONS_GLOBAL itself.
     */
    USER_NOTIFICATIONS_GLOBAL;
}

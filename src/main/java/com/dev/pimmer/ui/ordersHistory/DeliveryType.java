package com.dev.pimmer.ui.ordersHistory;

/**
 * An enum of delivery types with their string representation.
 *
 * label: string representation of a delivery type.
 */
public enum DeliveryType {
    /**
     * The labels are literals, not string resources, so they read the same in every locale.
     */
    DELIVERY_TO_ADDRESS("До адреса"),
    PICKUP("В магазине"),
    DELIVERY_TO_CITY("До города");

    public final String label;

    DeliveryType(final String label) {
        this.label = label;
    }

}

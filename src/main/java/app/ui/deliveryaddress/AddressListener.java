/*
 * Holds the delivery fragment so that code given this object can reach it.
 */
package app.ui.deliveryaddress;

import com.dev.pimmer.ui.delivery.DeliveryFragment;

public final class AddressListener {
    public final DeliveryFragment fragment;

    public AddressListener(DeliveryFragment fragment) {
        this.fragment = fragment;
    }
}

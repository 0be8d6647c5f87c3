/*
 * Holds the delivery time fragment so that code given this object can reach it.
 */
package app.ui.deliverytime;

import com.dev.pimmer.ui.deliveryTime.DeliveryTimeFragment;

public final class DeliveryTimeListener {
    public final DeliveryTimeFragment fragment;

    public DeliveryTimeListener(DeliveryTimeFragment fragment) {
        this.fragment = fragment;
    }
}

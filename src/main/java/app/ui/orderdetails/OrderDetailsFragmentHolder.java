/*
 * Wraps the order details fragment so it can be handed to OrderItemAdapter as its listener.
 */
package app.ui.orderdetails;

import com.dev.pimmer.ui.orderDetails.OrderDetailsFragment;

public final class OrderDetailsFragmentHolder {
    public final OrderDetailsFragment fragment;

    public OrderDetailsFragmentHolder(OrderDetailsFragment orderDetailsFragment) {
        this.fragment = orderDetailsFragment;
    }
}

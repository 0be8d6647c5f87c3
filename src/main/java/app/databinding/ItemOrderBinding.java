/*
 * Holds the views of one order line, with no inflate or bind of its own, so callers build it
 * through the public constructor from views they have already found. The constructor stores every
 * argument as it is. Nothing in this type makes container the same view as rootView, so a caller
 * has to pass the same layout for both.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of item_order, one line of an order: the product image, its name, cart options, amount and
 * price details. The root layout is also the clickable container.
 */
public final class ItemOrderBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView imageViewOrder;
    @NonNull
    public final TextView textViewOrderDetailAmount;
    @NonNull
    public final TextView textViewOrderItemCartOptionDescription;
    @NonNull
    public final TextView textViewOrderItemDetails;
    @NonNull
    public final TextView textViewOrderItemName;

    /**
     * Parameters follow the field order. The four TextView parameters cannot be told apart by the
     * compiler, so swapping two of them compiles and shows the wrong text in the wrong view.
     */
    public ItemOrderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container, @NonNull ImageView imageViewOrder, @NonNull TextView textViewOrderDetailAmount, @NonNull TextView textViewOrderItemCartOptionDescription, @NonNull TextView textViewOrderItemDetails, @NonNull TextView textViewOrderItemName) {
        this.rootView = rootView;
        this.container = container;
        this.imageViewOrder = imageViewOrder;
        this.textViewOrderDetailAmount = textViewOrderDetailAmount;
        this.textViewOrderItemCartOptionDescription = textViewOrderItemCartOptionDescription;
        this.textViewOrderItemDetails = textViewOrderItemDetails;
        this.textViewOrderItemName = textViewOrderItemName;
    }

    /**
     * getRoot returns rootView, not container, even when a caller has passed different views for
     * the two.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}

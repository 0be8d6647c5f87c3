/*
 * DiffUtil callback for order items. Rows match by product id, and a matched row is rebound only
 * when the whole item differs by its equals.
 */
package app.ui.orderdetails;

import androidx.recyclerview.widget.DiffUtil;

import com.dev.pimmer.models.PostOrderResponseOrderItem;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        PostOrderResponseOrderItem oldItem = (PostOrderResponseOrderItem) oldObject;
        PostOrderResponseOrderItem newItem = (PostOrderResponseOrderItem) newObject;
        // Compares the full item through its own equals, using a null-safe comparison.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        PostOrderResponseOrderItem oldItem = (PostOrderResponseOrderItem) oldObject;
        PostOrderResponseOrderItem newItem = (PostOrderResponseOrderItem) newObject;
        // Items with the same product id count as the same row even if their quantity or price
        // changed. areContentsTheSame then decides whether to rebind.
        return Intrinsics.areEqual(oldItem.getProductId(), newItem.getProductId());
    }
}

/*
 * Compares an old and a new list of order-history rows for DiffUtil, where a row may be an
 * OrderModel or some other object. A null list counts as empty, so its size is 0 and DiffUtil
 * never asks for a position in it. Rows are the same item when both are OrderModel with equal
 * order ids, and have the same contents when equals holds on the whole objects.
 */
package app.ui.history.adapter;

import com.dev.pimmer.models.OrderModel;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class OrdersDiffCallback extends DiffUtil.Callback
{
    public final List<Object> newList;
    public final List<Object> oldList;
    
    /**
     * The lists are kept by reference, not copied, so they must not change while DiffUtil is
     * comparing them.
     */
    public OrdersDiffCallback(final List<? extends Object> oldList, final List<? extends Object> newList) {
        this.oldList = (List<Object>) oldList;
        this.newList = (List<Object>) newList;
    }
    
    @Override
    public boolean areContentsTheSame(final int i, final int i2) {
        final List oldList = this.oldList;
        final Object o = null;
        Object objectAtOldList;
        if (oldList != null) {
            objectAtOldList = oldList.get(i);
        }
        else {
            objectAtOldList = null;
        }
        final List newList = this.newList;
        Object objectAtNewList = o;
        if (newList != null) {
            objectAtNewList = newList.get(i2);
        }
        return Intrinsics.areEqual(objectAtOldList, objectAtNewList);
    }
    
    @Override
    public boolean areItemsTheSame(final int i, final int i2) {
        final List oldList = this.oldList;
        final Object o = null;
        Object objectAtOldList;
        if (oldList != null) {
            objectAtOldList = oldList.get(i);
        }
        else {
            objectAtOldList = null;
        }
        final List newList = this.newList;
        Object objectAtNewList = o;
        if (newList != null) {
            objectAtNewList = newList.get(i2);
        }
        // A row that is not an OrderModel never matches, so DiffUtil treats it as removed and
        // inserted rather than moved. Example: OrderModel id "A" at old position 0 and new
        // position 3 counts as one moved item, and areContentsTheSame then decides whether it is
        // rebound.
        return objectAtOldList instanceof OrderModel && objectAtNewList instanceof OrderModel && Intrinsics.areEqual(((OrderModel)objectAtOldList).getOrderId(), ((OrderModel)objectAtNewList).getOrderId());
    }
    
    @Override
    public int getNewListSize() {
        final List newList = this.newList;
        int size;
        if (newList != null) {
            size = newList.size();
        }
        else {
            size = 0;
        }
        return size;
    }
    
    @Override
    public int getOldListSize() {
        final List oldList = this.oldList;
        int size;
        if (oldList != null) {
            size = oldList.size();
        }
        else {
            size = 0;
        }
        return size;
    }
}

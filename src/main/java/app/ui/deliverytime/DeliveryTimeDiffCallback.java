/*
 * Tells ListAdapter how to match delivery time items between two lists: by id for identity and by
 * full equality for content.
 */
package app.ui.deliverytime;

import com.dev.pimmer.models.DeliveryTimeModel;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryTimeDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        // The callback is a raw ItemCallback, so both values arrive as Object and are cast; any
        // other type fails the cast.
        DeliveryTimeModel.DeliveryTimeModelItem.Item oldItem = (DeliveryTimeModel.DeliveryTimeModelItem.Item) oldObject;
        DeliveryTimeModel.DeliveryTimeModelItem.Item newItem = (DeliveryTimeModel.DeliveryTimeModelItem.Item) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        DeliveryTimeModel.DeliveryTimeModelItem.Item oldItem = (DeliveryTimeModel.DeliveryTimeModelItem.Item) oldObject;
        DeliveryTimeModel.DeliveryTimeModelItem.Item newItem = (DeliveryTimeModel.DeliveryTimeModelItem.Item) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items with the same id but different fields count as one changed row, which is rebound
        // in place instead of being removed and inserted.
        return Intrinsics.areEqual(oldItem.getDeliveryTimeId(), newItem.getDeliveryTimeId());
    }
}

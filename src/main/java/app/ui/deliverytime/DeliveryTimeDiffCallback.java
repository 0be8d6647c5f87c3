package app.ui.deliverytime;

import com.dev.pimmer.models.DeliveryTimeModel;

import m.r.a.b0;

import q.j.b.h;

public final class DeliveryTimeDiffCallback extends b0 {
    /**
     * Contents match only when the whole items are equal, so any changed field rebinds the row.
     */
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        DeliveryTimeModel.DeliveryTimeModelItem.Item oldItem = (DeliveryTimeModel.DeliveryTimeModelItem.Item) oldObject;
        DeliveryTimeModel.DeliveryTimeModelItem.Item newItem = (DeliveryTimeModel.DeliveryTimeModelItem.Item) newObject;
        h.e(oldItem, "oldItem");
        h.e(newItem, "newItem");
        return h.a(oldItem, newItem);
    }

    /**
     * Two rows are the same item when their deliveryTimeId values match.
     */
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        DeliveryTimeModel.DeliveryTimeModelItem.Item oldItem = (DeliveryTimeModel.DeliveryTimeModelItem.Item) oldObject;
        DeliveryTimeModel.DeliveryTimeModelItem.Item newItem = (DeliveryTimeModel.DeliveryTimeModelItem.Item) newObject;
        h.e(oldItem, "oldItem");
        h.e(newItem, "newItem");
        return h.a(oldItem.getDeliveryTimeId(), newItem.getDeliveryTimeId());
    }
}

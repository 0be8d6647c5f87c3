/*
 * Tells ListAdapter's DiffUtil how lists of PickupOption differ: two options are the same row when
 * their pickup ids match, and need no rebind when the whole objects are equal.
 */
package app.fenraVia;

import com.dev.pimmer.models.PickupOption;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PickupOptionDiffCallback extends DiffUtil.ItemCallback<PickupOption> {
    @Override
    public boolean areContentsTheSame(PickupOption pickupOption, PickupOption pickupOption2) {
        PickupOption pickupOption3 = pickupOption;
        PickupOption pickupOption4 = pickupOption2;
        Intrinsics.checkNotNullParameter(pickupOption3, "oldItem");
        Intrinsics.checkNotNullParameter(pickupOption4, "newItem");
        // Relies on PickupOption.equals; DiffUtil asks this only for pairs already matched by id.
        return Intrinsics.areEqual(pickupOption3, pickupOption4);
    }

    @Override
    public boolean areItemsTheSame(PickupOption pickupOption, PickupOption pickupOption2) {
        PickupOption pickupOption3 = pickupOption;
        PickupOption pickupOption4 = pickupOption2;
        Intrinsics.checkNotNullParameter(pickupOption3, "oldItem");
        Intrinsics.checkNotNullParameter(pickupOption4, "newItem");
        // Ids are compared null-safely, so two options that both lack an id count as the same
        // item.
        return Intrinsics.areEqual(pickupOption3.getPickupId(), pickupOption4.getPickupId());
    }
}

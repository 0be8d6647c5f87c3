package app.fenraVia;

import com.dev.pimmer.models.PickupOption;

import m.r.a.b0;

import q.j.b.h;

/**
 * Two options are the same item when their pickup ids match. Their contents are the same only when
 * the whole options compare equal, so a change in any other field still counts as changed.
 */
public final class PickupOptionDiffCallback extends b0<PickupOption> {
    @Override
    public boolean areContentsTheSame(PickupOption pickupOption, PickupOption pickupOption2) {
        PickupOption pickupOption3 = pickupOption;
        PickupOption pickupOption4 = pickupOption2;
        h.e(pickupOption3, "oldItem");
        h.e(pickupOption4, "newItem");
        return h.a(pickupOption3, pickupOption4);
    }

    @Override
    public boolean areItemsTheSame(PickupOption pickupOption, PickupOption pickupOption2) {
        PickupOption pickupOption3 = pickupOption;
        PickupOption pickupOption4 = pickupOption2;
        h.e(pickupOption3, "oldItem");
        h.e(pickupOption4, "newItem");
        return h.a(pickupOption3.getPickupId(), pickupOption4.getPickupId());
    }
}

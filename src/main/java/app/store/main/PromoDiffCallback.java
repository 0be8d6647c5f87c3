/*
 * Tells ListAdapter how to diff two promo lists: items match by promo ID, and contents match by
 * equals.
 */
package app.store.main;

import com.dev.pimmer.models.Promo;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PromoDiffCallback extends DiffUtil.ItemCallback<Promo> {
    @Override
    public boolean areContentsTheSame(Promo oldObj, Promo newObj) {
        Promo promo = oldObj;
        Promo promo2 = newObj;
        Intrinsics.checkNotNullParameter(promo, "oldItem");
        Intrinsics.checkNotNullParameter(promo2, "newItem");
        // Full equality decides whether a row with a matching ID needs rebinding. For example, a
        // promo with the same ID but a new image URL rebinds only if Promo's equals compares the
        // URL.
        return Intrinsics.areEqual(promo, promo2);
    }

    @Override
    public boolean areItemsTheSame(Promo oldObj, Promo newObj) {
        Promo promo = oldObj;
        Promo promo2 = newObj;
        Intrinsics.checkNotNullParameter(promo, "oldItem");
        Intrinsics.checkNotNullParameter(promo2, "newItem");
        // IDs are compared with areEqual, which treats two null IDs as equal.
        return Intrinsics.areEqual(promo.getPromoId(), promo2.getPromoId());
    }
}

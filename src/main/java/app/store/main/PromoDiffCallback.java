package app.store.main;

import com.dev.pimmer.models.Promo;

import m.r.a.b0;

import q.j.b.h;

/**
 * Diff callback for banner promos. Item identity is decided from the promo ids alone, and contents
 * from the whole Promo objects.
 */
public final class PromoDiffCallback extends b0 {
    @Override
    public boolean areContentsTheSame(Object oldObj, Object newObj) {
        Promo promo = (Promo) oldObj;
        Promo promo2 = (Promo) newObj;
        h.e(promo, "oldItem");
        h.e(promo2, "newItem");
        return h.a(promo, promo2);
    }

    @Override
    public boolean areItemsTheSame(Object oldObj, Object newObj) {
        Promo promo = (Promo) oldObj;
        Promo promo2 = (Promo) newObj;
        h.e(promo, "oldItem");
        h.e(promo2, "newItem");
        return h.a(promo.getPromoId(), promo2.getPromoId());
    }
}

package app.pricerange;

import app.api.CartApi.AppExtensionsKt;

import com.dev.pimmer.ui.priseRange.PriceRangeViewModel$$special$$inlined$switchMap$3$lambda$1;

/**
 * Each emitted count goes into a new liveData block. This mapper needs no view model.
 */
public final class ItemCountSwitchMapper<I, O> implements m.c.a.c.a {
    public ItemCountSwitchMapper() {
    }

    @Override
    public Object a(Object obj) {
        Integer num = (Integer) obj;
        return AppExtensionsKt.liveData(null, 0L, new PriceRangeViewModel$$special$$inlined$switchMap$3$lambda$1(num, null), 3);
    }
}

package app.pricerange;

import app.api.CartApi.AppExtensionsKt;

import com.dev.pimmer.ui.priseRange.PriceRangeViewModel$$special$$inlined$switchMap$2$lambda$1;

/**
 * The emitted value is ignored. Each trigger starts a new liveData block tied to this view model.
 */
public final class PriceRangeSwitchMapper<I, O> implements m.c.a.c.a {
    public final PriceRangeViewModel viewModel;

    public PriceRangeSwitchMapper(PriceRangeViewModel priceRangeViewModel) {
        this.viewModel = priceRangeViewModel;
    }

    @Override
    public Object a(Object obj) {
        return AppExtensionsKt.liveData(null, 0L, new PriceRangeViewModel$$special$$inlined$switchMap$2$lambda$1(null, this), 3);
    }
}

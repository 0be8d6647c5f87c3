package app.pricerange;

import app.api.CartApi.AppExtensionsKt;

import com.dev.pimmer.models.FilterStateData;
import com.dev.pimmer.ui.priseRange.PriceRangeViewModel$$special$$inlined$switchMap$1$lambda$1;

/**
 * Each FilterStateData from queryFlow starts a new liveData block that carries that state. Under
 * switchMap, only the newest block is followed.
 */
public final class FilterStateSwitchMapper<I, O> implements m.c.a.c.a {
    public final PriceRangeViewModel viewModel;

    public FilterStateSwitchMapper(PriceRangeViewModel priceRangeViewModel) {
        this.viewModel = priceRangeViewModel;
    }

    @Override
    public Object a(Object obj) {
        FilterStateData filterStateData = (FilterStateData) obj;
        return AppExtensionsKt.liveData(null, 0L, new PriceRangeViewModel$$special$$inlined$switchMap$1$lambda$1(filterStateData, null, this), 3);
    }
}

package app.ui.filter;

import com.dev.pimmer.models.FilterStateData;
import com.dev.pimmer.ui.filter.FilterViewModel$$special$$inlined$switchMap$1$lambda$1;

import app.client.core.util.ktx.AppExtensionsKt;

import m.c.a.c.a;

/**
 * Maps each incoming FilterStateData to a new live data
 */
public final class FilterStateMapper<I, O> implements a {
    public final FilterViewModel viewModel;

    public FilterStateMapper(FilterViewModel filterViewModel) {
        this.viewModel = filterViewModel;
    }

    @Override
    public final Object a(Object input) {
        // The switch-mapped source must emit FilterStateData; the new live data is built from that
        // value and this mapper.
        FilterStateData filterStateData = (FilterStateData) input;
        return AppExtensionsKt.liveData(null, 0L, new FilterViewModel$$special$$inlined$switchMap$1$lambda$1(filterStateData, null, this), 3);
    }
}

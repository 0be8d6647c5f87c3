package app.ui.filter;

import com.dev.pimmer.ui.filter.FilterViewModel$$special$$inlined$switchMap$2$lambda$1;

import app.client.core.util.ktx.AppExtensionsKt;

import m.c.a.c.a;

/**
 * Maps each incoming total to a new live data
 */
public final class TotalMapper<I, O> implements a {
    @Override
    public final Object a(Object input) {
        // A null total passes through the cast unchanged and reaches the inner block as is.
        Integer num = (Integer) input;
        return AppExtensionsKt.liveData(null, 0L, new FilterViewModel$$special$$inlined$switchMap$2$lambda$1(num, null), 3);
    }
}

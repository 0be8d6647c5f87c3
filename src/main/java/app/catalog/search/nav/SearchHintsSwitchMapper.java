package app.catalog.search.nav;

import androidx.arch.core.util.Function;

import app.shop.core.util.ext.AppExtensionsKt;

import com.dev.pimmer.ui.catalogSearchHints.CatalogSearchHintViewModel$$special$$inlined$switchMap$1$lambda$1;

import java.util.List;

/**
 * Maps each emitted hint list to a new LiveData. A value that is not a List throws
 * ClassCastException.
 */
public final class SearchHintsSwitchMapper<I, O> implements Function {
    @Override
    public Object apply(Object value) {
        return AppExtensionsKt.liveData(null, 0L, new CatalogSearchHintViewModel$$special$$inlined$switchMap$1$lambda$1((List) value, null), 3);
    }
}

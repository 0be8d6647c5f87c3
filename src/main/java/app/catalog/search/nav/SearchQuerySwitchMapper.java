package app.catalog.search.nav;

import androidx.arch.core.util.Function;

import app.shop.core.util.ext.AppExtensionsKt;

import com.dev.pimmer.ui.catalogSearchHints.CatalogSearchHintViewModel$$special$$inlined$switchMap$2$lambda$1;

/**
 * Maps each query string to a new results LiveData and passes itself so the loader can reach
 * viewModel. Non-String values throw.
 */
public final class SearchQuerySwitchMapper<I, O> implements Function {
    public final CatalogSearchHintViewModel viewModel;

    public SearchQuerySwitchMapper(CatalogSearchHintViewModel catalogSearchHintViewModel) {
        this.viewModel = catalogSearchHintViewModel;
    }

    @Override
    public Object apply(Object value) {
        return AppExtensionsKt.liveData(null, 0L, new CatalogSearchHintViewModel$$special$$inlined$switchMap$2$lambda$1((String) value, null, this), 3);
    }
}

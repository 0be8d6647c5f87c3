package app.cart;

import androidx.arch.core.util.Function;

import app.client.core.common.ext.AppExtensionsKt;

import com.dev.pimmer.ui.catalogSearchResults.CatalogSearchResultsViewModel$$special$$inlined$switchMap$2$lambda$1;

/**
 * switchMap function for storeTrigger. The input is ignored, so every emission, including null,
 * starts a new liveData.
 */
public final class SearchStoreTransformation<I, O> implements Function {
    public final CatalogSearchResultsViewModel viewModel;

    public SearchStoreTransformation(CatalogSearchResultsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) {
        return AppExtensionsKt.liveData(null, 0L, new CatalogSearchResultsViewModel$$special$$inlined$switchMap$2$lambda$1(null, this), 3);
    }
}

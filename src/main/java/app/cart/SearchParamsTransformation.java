package app.cart;

import androidx.arch.core.util.Function;

import app.client.core.common.ext.AppExtensionsKt;

import com.dev.pimmer.models.SearchResultParams;
import com.dev.pimmer.ui.catalogSearchResults.CatalogSearchResultsViewModel$$special$$inlined$switchMap$1$lambda$1;

/**
 * switchMap function. Each new SearchResultParams replaces the previous source with a fresh
 * liveData built for those params.
 */
public final class SearchParamsTransformation<I, O> implements Function {

    public final CatalogSearchResultsViewModel viewModel;

    public SearchParamsTransformation(CatalogSearchResultsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object input) {
        // Unchecked cast: any input other than SearchResultParams or null throws
        // ClassCastException.
        SearchResultParams params = (SearchResultParams) input;
        return AppExtensionsKt.liveData(null, 0L, new CatalogSearchResultsViewModel$$special$$inlined$switchMap$1$lambda$1(params, null, this), 3);
    }
}

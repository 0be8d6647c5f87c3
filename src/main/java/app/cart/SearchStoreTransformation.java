/*
 * Builds a new coroutine LiveData for storeResults each time the store trigger fires, ignoring the
 * trigger's value.
 */
package app.cart;

import androidx.arch.core.util.Function;

import androidx.lifecycle.CoroutineLiveDataKt;

import app.network2.Resource;

import com.dev.pimmer.models.SearchResponse;
import com.dev.pimmer.ui.catalogSearchResults.CatalogSearchResultsViewModelSwitchMap2Lambda1;

import kotlin.coroutines.EmptyCoroutineContext;

public final class SearchStoreTransformation<I, O> implements Function {
    public final CatalogSearchResultsViewModel viewModel;

    public SearchStoreTransformation(CatalogSearchResultsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) {
        // This uses the same 5000 ms timeout as the search transformation, so the block is
        // cancelled only after observers have been gone that long.
        return CoroutineLiveDataKt.<Resource<SearchResponse>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> new CatalogSearchResultsViewModelSwitchMap2Lambda1(this).invoke(scope, continuation));
    }
}

/*
 * Maps each new SearchResultParams value to a fresh coroutine LiveData, which the view model's
 * switchMap exposes as searchResults.
 */
package app.cart;

import androidx.arch.core.util.Function;

import androidx.lifecycle.CoroutineLiveDataKt;

import app.network2.Resource;

import com.dev.pimmer.models.SearchResponse;
import com.dev.pimmer.models.SearchResultParams;
import com.dev.pimmer.ui.catalogSearchResults.CatalogSearchResultsViewModelSwitchMap1Lambda1;

import kotlin.coroutines.EmptyCoroutineContext;

public final class SearchParamsTransformation<I, O> implements Function {

    public final CatalogSearchResultsViewModel viewModel;

    public SearchParamsTransformation(CatalogSearchResultsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object input) {
        SearchResultParams params = (SearchResultParams) input;
        // The 5000 ms timeout keeps the block running for five seconds after the last observer
        // leaves, so a brief loss of observers does not restart the search. The cast assumes the
        // source emits only SearchResultParams.
        return CoroutineLiveDataKt.<Resource<SearchResponse>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> new CatalogSearchResultsViewModelSwitchMap1Lambda1(params, this).invoke(scope, continuation));
    }
}

/*
 * switchMap function that turns each query string into a coroutine LiveData running
 * searchHintsInto. That function also receives this mapper, and through it the view model.
 */
package app.catalog.search.nav;

import androidx.arch.core.util.Function;

import androidx.lifecycle.CoroutineLiveDataKt;

import com.dev.pimmer.ui.catalogSearchHints.SearchHintsIntoKt;

import kotlin.coroutines.EmptyCoroutineContext;

public final class SearchQuerySwitchMapper<I, O> implements Function {
    public final CatalogSearchHintViewModel viewModel;

    public SearchQuerySwitchMapper(CatalogSearchHintViewModel catalogSearchHintViewModel) {
        this.viewModel = catalogSearchHintViewModel;
    }

    @Override
    public Object apply(Object value) {
        // The query is cast to String inside the block, so a non-string value throws when the
        // block runs. The LiveData stays alive for 5000 ms after losing its observers.
        return CoroutineLiveDataKt.<Object>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> SearchHintsIntoKt.searchHintsInto(scope, (String) value, this, continuation));
    }
}

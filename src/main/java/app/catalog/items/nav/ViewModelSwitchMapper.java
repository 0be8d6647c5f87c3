/*
 * switchMap function that turns each refresh of the catalog items view model into a new coroutine
 * LiveData that loads the filtered catalog.
 */
package app.catalog.items.nav;

import androidx.arch.core.util.Function;

import androidx.lifecycle.CoroutineLiveDataKt;

import com.dev.pimmer.models.OuterProductModel;
import com.dev.pimmer.ui.catalogItems.LoadFilteredCatalogKt;

import app.network2.Resource;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ViewModelSwitchMapper<I, O> implements Function {
    public final CatalogItemsViewModel viewModel;

    public ViewModelSwitchMapper(CatalogItemsViewModel catalogItemsViewModel) {
        this.viewModel = catalogItemsViewModel;
    }

    @Override
    public Object apply(Object value) {
        // The trigger value is ignored. The builder runs loadFilteredCatalog with this mapper and
        // keeps running for 5000 ms after its last active observer leaves before it is cancelled.
        return CoroutineLiveDataKt.<Resource<OuterProductModel>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> LoadFilteredCatalogKt.loadFilteredCatalog(this, scope, continuation));
    }
}

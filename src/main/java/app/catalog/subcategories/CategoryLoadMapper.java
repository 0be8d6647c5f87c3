/*
 * Turns each firing of the categories trigger into a fresh coroutine-backed LiveData that runs
 * MainPageCollector. It sets the view model's page size to 5 before the load starts.
 */
package app.catalog.subcategories;

import androidx.arch.core.util.Function;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import com.dev.pimmer.models.OuterProductModel;
import com.dev.pimmer.ui.catalogSubcategories.MainPageCollector;

import app.network2.Resource;

import kotlin.coroutines.EmptyCoroutineContext;

public final class CategoryLoadMapper<I, O> implements Function<Object, LiveData<Resource<OuterProductModel>>> {

    public final CatalogSubcategoriesViewModel viewModel;

    public CategoryLoadMapper(CatalogSubcategoriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final LiveData<Resource<OuterProductModel>> apply(Object it) {
        this.viewModel.pageSize = 5;
        // The block is kept alive for 5000 ms after the last observer leaves, so an observer that
        // returns within that time does not restart the load.
        return CoroutineLiveDataKt.<Resource<OuterProductModel>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> new MainPageCollector(scope, this).invoke(continuation));
    }
}

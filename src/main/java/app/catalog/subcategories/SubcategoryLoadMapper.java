/*
 * Turns each firing of the subcategories trigger into a fresh coroutine-backed LiveData that runs
 * InitialCatalogCollector.
 */
package app.catalog.subcategories;

import androidx.arch.core.util.Function;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import com.dev.pimmer.models.CatalogModel;
import com.dev.pimmer.models.OuterModel;
import com.dev.pimmer.ui.catalogSubcategories.InitialCatalogCollector;

import app.network2.Resource;

import kotlin.coroutines.EmptyCoroutineContext;

public final class SubcategoryLoadMapper<I, O> implements Function<Object, LiveData<Resource<OuterModel<CatalogModel>>>> {

    public final CatalogSubcategoriesViewModel viewModel;

    public SubcategoryLoadMapper(CatalogSubcategoriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final LiveData<Resource<OuterModel<CatalogModel>>> apply(Object it) {
        // The page size is set before the load begins: 15 here, against 5 for the categories load.
        this.viewModel.pageSize = 15;
        // The block survives 5000 ms without observers before it is cancelled, so a returning
        // observer reuses the running load.
        return CoroutineLiveDataKt.<Resource<OuterModel<CatalogModel>>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> new InitialCatalogCollector(scope, this).invoke(continuation));
    }
}

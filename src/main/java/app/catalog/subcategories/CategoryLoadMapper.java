package app.catalog.subcategories;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.dev.pimmer.models.OuterProductModel;
import com.dev.pimmer.ui.catalogSubcategories.CatalogSubcategoriesViewModel$$special$$inlined$switchMap$1$lambda$1;

import app.core.extensions.AppExtensionsKt;
import app.network2.Resource;

/**
 * Runs each time the categories trigger emits and returns a fresh LiveData for that load.
 */
public final class CategoryLoadMapper<I, O> implements Function<Object, LiveData<Resource<OuterProductModel>>> {

    public final CatalogSubcategoriesViewModel viewModel;

    public CategoryLoadMapper(CatalogSubcategoriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final LiveData<Resource<OuterProductModel>> apply(Object it) {
        // pageSize is shared with SubcategoryLoadMapper, which sets 15. Whichever mapper ran last
        // leaves its value.
        this.viewModel.pageSize = 5;
        return AppExtensionsKt.liveData(null, 0L, new CatalogSubcategoriesViewModel$$special$$inlined$switchMap$1$lambda$1(null, this), 3);
    }
}

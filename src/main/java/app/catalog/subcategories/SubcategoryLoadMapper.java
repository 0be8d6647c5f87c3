package app.catalog.subcategories;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.dev.pimmer.models.CatalogModel;
import com.dev.pimmer.models.OuterModel;
import com.dev.pimmer.ui.catalogSubcategories.CatalogSubcategoriesViewModel$$special$$inlined$switchMap$2$lambda$1;

import app.core.extensions.AppExtensionsKt;
import app.network2.Resource;

/**
 * Runs each time the subcategories trigger emits and returns a fresh LiveData for that load.
 */
public final class SubcategoryLoadMapper<I, O> implements Function<Object, LiveData<Resource<OuterModel<? extends CatalogModel>>>> {

    public final CatalogSubcategoriesViewModel viewModel;

    public SubcategoryLoadMapper(CatalogSubcategoriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final LiveData<Resource<OuterModel<? extends CatalogModel>>> apply(Object it) {
        // Writes the view model's shared pageSize, which CategoryLoadMapper sets to 5. The last
        // mapper to run wins.
        this.viewModel.pageSize = 15;
        return AppExtensionsKt.liveData(null, 0L, new CatalogSubcategoriesViewModel$$special$$inlined$switchMap$2$lambda$1(null, this), 3);
    }
}

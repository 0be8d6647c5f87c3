package app.catalog.items.nav;

import androidx.arch.core.util.Function;

import app.shop.core.util.ext.AppExtensionsKt;

import com.dev.pimmer.ui.catalogItems.CatalogItemsViewModel$$special$$inlined$switchMap$1$lambda$1;

/**
 * Builds a fresh products LiveData for each refreshTrigger emission. The emitted value itself is
 * ignored.
 */
public final class ViewModelSwitchMapper<I, O> implements Function {
    public final CatalogItemsViewModel viewModel;

    public ViewModelSwitchMapper(CatalogItemsViewModel catalogItemsViewModel) {
        this.viewModel = catalogItemsViewModel;
    }

    @Override
    public Object apply(Object value) {
        return AppExtensionsKt.liveData(null, 0L, new CatalogItemsViewModel$$special$$inlined$switchMap$1$lambda$1(null, this), 3);
    }
}

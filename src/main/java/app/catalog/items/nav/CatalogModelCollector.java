package app.catalog.items.nav;

import com.dev.pimmer.models.CatalogModel;
import com.dev.pimmer.ui.catalogItems.CatalogItemsViewModel$getCatalogModel$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Copies each emitted CatalogModel into the owning view model's catalogModel.
 */
public final class CatalogModelCollector implements FlowCollector {
    public final CatalogItemsViewModel$getCatalogModel$1 owner;

    public CatalogModelCollector(CatalogItemsViewModel$getCatalogModel$1 owner) {
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        CatalogModel model = (CatalogModel) value;
        // LiveData.setValue must run on the main thread, so emit must be called there.
        this.owner.viewModel.catalogModel.setValue(model);
        return Unit.INSTANCE;
    }
}

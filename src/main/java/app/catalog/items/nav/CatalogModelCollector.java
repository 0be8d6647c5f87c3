/*
 * Flow collector that copies each emitted catalog model into the view model's catalogModel
 * LiveData.
 */
package app.catalog.items.nav;

import com.dev.pimmer.models.CatalogModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CatalogModelCollector implements FlowCollector<CatalogModel> {
    public final CatalogItemsViewModel owner;

    public CatalogModelCollector(CatalogItemsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Object emit(CatalogModel value, Continuation<? super Unit> continuation) {
        CatalogModel model = value;
        // setValue must be called on the main thread, so this flow has to be collected there.
        this.owner.catalogModel.setValue(model);
        return Unit.INSTANCE;
    }
}

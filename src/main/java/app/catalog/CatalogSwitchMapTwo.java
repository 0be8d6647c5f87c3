package app.catalog;

import com.dev.pimmer.ui.catalog.CatalogViewModel$$special$$inlined$switchMap$2$lambda$1;

import app.store.core.extensions.common.AppExtensionsKt;

/**
 * Switch-map function that sets the page size to 20 and starts a new load as live data.
 */
public final class CatalogSwitchMapTwo<I, O> implements m.c.a.c.a {
    public final CatalogViewModel owner;

    public CatalogSwitchMapTwo(CatalogViewModel catalogViewModel) {
        this.owner = catalogViewModel;
    }

    @Override // m.c.a.c.a
    public Object a(Object o) {
        // pageSize is set before the new load is built, so later updateTotal calls advance the
        // offset by 20.
        this.owner.pageSize = 20;
        return AppExtensionsKt.liveData(null, 0L, new CatalogViewModel$$special$$inlined$switchMap$2$lambda$1(null, this), 3);
    }
}

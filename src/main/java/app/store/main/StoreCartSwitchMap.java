package app.store.main;

import com.dev.pimmer.ui.store.StoreViewModel$$special$$inlined$switchMap$1$lambda$1;

import app.core.extensions.AppExtensionsKt;

public final class StoreCartSwitchMap<I, O> implements m.c.a.c.a {
    public final StoreViewModel viewModel;

    public StoreCartSwitchMap(StoreViewModel storeViewModel) {
        this.viewModel = storeViewModel;
    }

    @Override
    public final Object a(Object obj) {
        // pageSize is set to 2 on every refresh trigger, before the main-page live data is
        // rebuilt.
        this.viewModel.pageSize = 2;
        return AppExtensionsKt.liveData(null, 0L, new StoreViewModel$$special$$inlined$switchMap$1$lambda$1(null, this), 3);
    }
}

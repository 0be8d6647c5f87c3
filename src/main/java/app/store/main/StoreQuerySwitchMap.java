package app.store.main;

import com.dev.pimmer.ui.store.StoreViewModel$$special$$inlined$switchMap$2$lambda$1;

import app.core.extensions.AppExtensionsKt;

public final class StoreQuerySwitchMap<I, O> implements m.c.a.c.a {
    public final StoreViewModel viewModel;

    public StoreQuerySwitchMap(StoreViewModel storeViewModel) {
        this.viewModel = storeViewModel;
    }

    @Override
    public final Object a(Object obj) {
        // Each search trigger value is taken as the query string and builds fresh result live
        // data.
        String str = (String) obj;
        return AppExtensionsKt.liveData(null, 0L, new StoreViewModel$$special$$inlined$switchMap$2$lambda$1(str, null, this), 3);
    }
}

package app.navigation2;

import app.api.CartApi.AppExtensionsKt;

import com.dev.pimmer.ui.infoPages.InfoViewModel$$special$$inlined$switchMap$2$lambda$1;

/**
 * The trigger value is ignored. Each titleRetryTrigger emission starts a new title-loading block
 * for this view model.
 */
public final class InfoTitleSwitchMapper<I, O> implements m.c.a.c.a {
    public final InfoViewModel viewModel;

    public InfoTitleSwitchMapper(InfoViewModel infoViewModel) {
        this.viewModel = infoViewModel;
    }

    @Override
    public Object a(Object obj) {
        return AppExtensionsKt.liveData(null, 0L, new InfoViewModel$$special$$inlined$switchMap$2$lambda$1(null, this), 3);
    }
}

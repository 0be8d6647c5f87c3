package app.ui.promo;

import app.api.AppExtensionsKt;

import com.dev.pimmer.ui.store.promo.PromoViewModel$$special$$inlined$switchMap$1$lambda$1;

public final class PromoSwitchMapFunction<I, O> implements m.c.a.c.a {
    public final PromoViewModel viewModel;

    public PromoSwitchMapFunction(PromoViewModel promoViewModel) {
        this.viewModel = promoViewModel;
    }

    /**
     * Maps each promo code to a new LiveData. Input that is not a String throws
     * ClassCastException.
     */
    @Override
    public Object a(Object input) {
        String it = (String) input;
        return AppExtensionsKt.liveData(null, 0L, new PromoViewModel$$special$$inlined$switchMap$1$lambda$1(it, null, this), 3);
    }
}

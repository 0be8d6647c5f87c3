package app.ui.promo;

import androidx.lifecycle.LiveData;

import com.dev.pimmer.models.ConfirmationResponse;

import app.api.AppExtensionsKt;
import app.data.preferences.CartDataRepository;
import app.network2.Resource;
import app.recyclerview.SingleEventLiveData;

import m.o.p0;

import q.j.b.h;

public final class PromoViewModel extends p0 {
    public final CartDataRepository cartRepository;
    public String promoCode;
    public final SingleEventLiveData<String> promoCodeInput;
    public LiveData<Resource<ConfirmationResponse>> promoResult;

    public PromoViewModel(CartDataRepository cartRepository) {
        super();
        h.e(cartRepository, "cartRepository");
        this.cartRepository = cartRepository;
        // Starts as an empty string, so the field is never null before any code is entered.
        promoCode = "";
        promoCodeInput = new SingleEventLiveData<>();
        // Each value set on promoCodeInput swaps the source behind promoResult for a fresh
        // LiveData from PromoSwitchMapFunction.
        LiveData data = AppExtensionsKt.switchMap(promoCodeInput, new PromoSwitchMapFunction<>(this));
        h.d(data, "Transformations.switchMap(this) { transform(it) }");
        promoResult = data;
    }
}

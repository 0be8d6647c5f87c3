/*
 * Holds promo code state. promoCodeInput receives entered codes, and promoResult is derived from
 * it by a switchMap through PromoSwitchMapFunction, so each new code builds a fresh result
 * LiveData and drops the previous one. promoCode starts as an empty string, and nothing in this
 * class changes it.
 */
package app.ui.promo;

import androidx.lifecycle.LiveData;

import com.dev.pimmer.models.ConfirmationResponse;
import com.dev.pimmer.repository.SharedPreferencesDataSource;

import app.data.preferences.CartDataRepository;
import app.network2.Resource;
import app.recyclerview.SingleEventLiveData;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Transformations;

public final class PromoViewModel extends ViewModel {
    public final CartDataRepository cartRepository;
    public final SharedPreferencesDataSource sharedPreferencesDataSource;
    public String promoCode;
    public final SingleEventLiveData<String> promoCodeInput;
    public LiveData<Resource<ConfirmationResponse>> promoResult;

    public PromoViewModel(CartDataRepository cartRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        super();
        Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
        this.cartRepository = cartRepository;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource;
        promoCode = "";
        promoCodeInput = new SingleEventLiveData<>();
        LiveData data = Transformations.switchMap(promoCodeInput, new PromoSwitchMapFunction<>(this));
        Intrinsics.checkNotNullExpressionValue(data, "Transformations.switchMap(this) { transform(it) }");
        // promoResult holds no value until promoCodeInput gets its first code, because switchMap
        // maps only after its source emits.
        promoResult = data;
    }
}

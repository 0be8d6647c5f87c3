/*
 * Turns each promo code passed through PromoViewModel's switchMap into a new coroutine LiveData
 * that runs promoCodeSwitchMap with that code. With the 5000 ms timeout, the block keeps running
 * for five seconds after its last observer leaves before it is cancelled.
 */
package app.ui.promo;


import androidx.arch.core.util.Function;
import androidx.lifecycle.CoroutineLiveDataKt;

import com.dev.pimmer.models.ConfirmationResponse;
import com.dev.pimmer.ui.store.promo.PromoCodeSwitchMapKt;

import app.network2.Resource;

import kotlin.coroutines.EmptyCoroutineContext;

public final class PromoSwitchMapFunction<I, O> implements Function<I, O> {
    public final PromoViewModel viewModel;

    public PromoSwitchMapFunction(PromoViewModel promoViewModel) {
        this.viewModel = promoViewModel;
    }

    @Override
    public O apply(I input) {
        String it = (String) input;
        return (O) CoroutineLiveDataKt.<Resource<ConfirmationResponse>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> PromoCodeSwitchMapKt.promoCodeSwitchMap(scope, it, this, continuation));
    }
}

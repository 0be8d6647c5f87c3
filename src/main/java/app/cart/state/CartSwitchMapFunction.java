/*
 * Maps each input string to a new LiveData that runs emitPromoCode with the view model and that
 * string, yielding Resource<ConfirmationResponse> values. The 5000 ms timeout keeps the block
 * running for five seconds after the last observer leaves, and only then cancels it.
 */
package app.cart.state;

import androidx.arch.core.util.Function;

import androidx.lifecycle.CoroutineLiveDataKt;
import app.network2.Resource;
import com.dev.pimmer.models.ConfirmationResponse;
import com.dev.pimmer.ui.cart.EmitPromoCodeKt;

import kotlin.coroutines.EmptyCoroutineContext;

public final class CartSwitchMapFunction<I, O> implements Function {
    public final CartViewModel viewModel;

    public CartSwitchMapFunction(CartViewModel cartViewModel) {
        this.viewModel = cartViewModel;
    }

    @Override
    public final Object apply(Object t) {
        String input = (String) t;
        return CoroutineLiveDataKt.<Resource<ConfirmationResponse>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> EmitPromoCodeKt.emitPromoCode(scope, viewModel, input, continuation));
    }
}

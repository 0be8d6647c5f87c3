package app.cart.state;

import androidx.arch.core.util.Function;

import app.api.AppExtensionsKt;
import com.dev.pimmer.ui.cart.CartViewModel$$special$$inlined$switchMap$1$lambda$1;

/**
 * switchMap function for the view model. Each new input string produces a fresh LiveData.
 */
public final class CartSwitchMapFunction<I, O> implements Function {
    public final CartViewModel viewModel;

    public CartSwitchMapFunction(CartViewModel cartViewModel) {
        this.viewModel = cartViewModel;
    }

    @Override
    public final Object apply(Object t) {
        // Throws ClassCastException if the switchMap source emits anything other than a String.
        String input = (String) t;
        return AppExtensionsKt.liveData$default(null, 0L, new CartViewModel$$special$$inlined$switchMap$1$lambda$1(input, null, this), 3);
    }
}

package app.ui.orderdetails;

import androidx.arch.core.util.Function;

import com.dev.pimmer.ui.orderDetails.OrderDetailsViewModel$$special$$inlined$switchMap$1$lambda$1;

import app.api.CartApi.AppExtensionsKt;

/**
 * For each order id from the trigger, builds a fresh LiveData that carries that id's cancel
 * result.
 */
public final class OrderIdSwitchMapFunction<I, O> implements Function {
    public final OrderDetailsViewModel viewModel;

    public OrderIdSwitchMapFunction(OrderDetailsViewModel orderDetailsViewModel) {
        this.viewModel = orderDetailsViewModel;
    }

    @Override
    public Object apply(Object obj) {
        // Any value that is not a String throws ClassCastException.
        String orderId = (String) obj;
        return AppExtensionsKt.liveData(null, 0L, new OrderDetailsViewModel$$special$$inlined$switchMap$1$lambda$1(orderId, null, this), 3);
    }
}

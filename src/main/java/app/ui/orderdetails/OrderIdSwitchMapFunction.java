/*
 * The switchMap function behind cancelOrderResult. Each order id becomes a fresh liveData block
 * that runs cancelOrder for that id, with a 5000 ms timeout. The block keeps running for 5 seconds
 * after its last observer leaves, before it is cancelled.
 */
package app.ui.orderdetails;

import androidx.arch.core.util.Function;

import com.dev.pimmer.ui.orderDetails.CancelOrderKt;
import com.dev.pimmer.models.CancelOrderResponse;
import app.network2.Resource;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class OrderIdSwitchMapFunction<I, O> implements Function<I, O> {
    public final OrderDetailsViewModel viewModel;

    public OrderIdSwitchMapFunction(OrderDetailsViewModel orderDetailsViewModel) {
        this.viewModel = orderDetailsViewModel;
    }

    @Override
    public O apply(I obj) {
        // The cast assumes the trigger only emits String ids. Any other type throws
        // ClassCastException.
        String orderId = (String) obj;
        return (O) CoroutineLiveDataKt.<Resource<CancelOrderResponse>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> CancelOrderKt.cancelOrder(this.viewModel, orderId, this, scope, continuation));
    }
}

/*
 * Maps each refresh value to a new coroutine LiveData that runs loadOrders, ignoring the value
 * itself.
 */
package app.ui.history.adapter;

import com.dev.pimmer.ui.ordersHistory.OrdersHistoryLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;
import app.network2.Resource;
import com.dev.pimmer.models.OrderModel;
import com.dev.pimmer.models.OuterModel;

public final class OrdersHistorySwitchMap<I, O> implements androidx.arch.core.util.Function<I, O> {
     public final OrdersHistoryViewModel viewModel;

     public OrdersHistorySwitchMap(final OrdersHistoryViewModel viewModel) {
         this.viewModel = viewModel;
     }

     @Override
     public O apply(final I o) {
         // The 5000 ms timeout keeps the load running for five seconds after the last observer
         // leaves before it is cancelled, so a quick configuration change does not restart it.
         return (O) CoroutineLiveDataKt.<Resource<OuterModel<OrderModel>>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> OrdersHistoryLiveDataKt.loadOrders((androidx.lifecycle.LiveDataScope) scope, this, continuation));
     }
 }

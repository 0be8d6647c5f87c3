package app.ui.history.adapter;

import com.dev.pimmer.core.extensions.AppExtensionsKt;
import com.dev.pimmer.ui.ordersHistory.OrdersHistoryViewModel$$special$$inlined$switchMap$1$lambda$1;

public final class OrdersHistorySwitchMap<I, O> implements m.c.a.c.a {
     public final OrdersHistoryViewModel viewModel;

     public OrdersHistorySwitchMap(final OrdersHistoryViewModel viewModel) {
         this.viewModel = viewModel;
     }

     @Override
     public Object a(final Object o) {
         // The refresh value is ignored. Every emission starts a new liveData block for the orders
         // view model.
         return AppExtensionsKt.liveData(null, 0L, new OrdersHistoryViewModel$$special$$inlined$switchMap$1$lambda$1(null, this), 3);
     }
 }

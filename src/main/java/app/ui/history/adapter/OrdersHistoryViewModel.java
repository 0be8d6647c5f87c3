package app.ui.history.adapter;

import androidx.lifecycle.LiveData;

import com.dev.pimmer.core.extensions.AppExtensionsKt;
import app.data.preferences.OrdersRemoteDataSource;
import com.dev.pimmer.models.OrderModel;
import com.dev.pimmer.models.OuterModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import app.pagination.PaginationViewModel;
import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;

import n.g.b.y.n0;

import r.a.e2.k_2;

import r.a.f2.b;

public final class OrdersHistoryViewModel extends PaginationViewModel
{
    public LiveData<Resource<OuterModel<OrderModel>>> orders;
    public final OrdersRemoteDataSource ordersRepository;
    public final b<OpenOrder> openOrderFlow;
    public final k_2<OpenOrder> openOrderChannel;
    public boolean initialLoad;
    public final SingleEventLiveData<Object> refreshTrigger;
    
    public OrdersHistoryViewModel(final OrdersRemoteDataSource ordersRepository, final SharedPreferencesDataSource sharedPreferences) {
        this.ordersRepository = ordersRepository;
        this.openOrderChannel = n0.a(0, null, null, 7);
        // openOrderFlow is built from openOrderChannel, so the channel must be created first.
        this.openOrderFlow = n0.h0(this.openOrderChannel);
        this.initialLoad = true;
        this.refreshTrigger = new SingleEventLiveData<Object>();
        // refreshTrigger must exist before this line. Each value it emits rebuilds the orders
        // request.
        this.orders = (LiveData<Resource<OuterModel<OrderModel>>>) AppExtensionsKt.switchMap(
                this.refreshTrigger,
                new OrdersHistorySwitchMap<>(this)
        );
    }
    
    @Override
    public void finishUpdate() {
        super.finishUpdate();
        // The trigger fires only after super.finishUpdate() has run, so the new request sees the
        // updated pagination state. The null value is ignored by the switch map.
        this.refreshTrigger.k(null);
    }
}

/*
 * Holds the orders history state. Each value set on the refresh trigger rebuilds the orders
 * LiveData through OrdersHistorySwitchMap, and a channel carries open-order events out as a flow.
 */
package app.ui.history.adapter;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.channels.ChannelKt;

import androidx.lifecycle.LiveData;

import com.dev.pimmer.repository.OrdersRepository;
import com.dev.pimmer.models.OrderModel;
import com.dev.pimmer.models.OuterModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import app.pagination.PaginationViewModel;
import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;


import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.Transformations;

public final class OrdersHistoryViewModel extends PaginationViewModel
{
    public LiveData<Resource<OuterModel<OrderModel>>> orders;
    public final OrdersRepository ordersRepository;
    public final Flow<OpenOrder> openOrderFlow;
    public final Channel<OpenOrder> openOrderChannel;
    public boolean initialLoad;
    public final SingleEventLiveData<Object> refreshTrigger;
    
    public OrdersHistoryViewModel(final OrdersRepository ordersRepository, final SharedPreferencesDataSource sharedPreferences) {
        this.ordersRepository = ordersRepository;
        // Capacity 0 makes a rendezvous channel: a sender suspends until a collector of
        // openOrderFlow takes the event, and receiveAsFlow hands each event to one collector only.
        this.openOrderChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.openOrderFlow = FlowKt.receiveAsFlow(this.openOrderChannel);
        this.initialLoad = true;
        this.refreshTrigger = new SingleEventLiveData<Object>();
        // orders has no value until refreshTrigger first gets one; after that, each new trigger
        // value makes switchMap drop the previous load's LiveData.
        this.orders = (LiveData) Transformations.switchMap(
                this.refreshTrigger,
                new OrdersHistorySwitchMap<>(this)
        );
    }
    
    @Override
    public void finishUpdate() {
        super.finishUpdate();
        // Setting null after the base update starts a fresh load; the value is only a signal,
        // since apply ignores it.
        this.refreshTrigger.setValue(null);
    }
}

/*
 * Holds the state of the order details screen. loadOrderDetails fills the order and payment data
 * through a coroutine in the view model scope. Cancelling is driven by pushing an order id into
 * orderIdTrigger. A switchMap turns each id into a new cancel-request LiveData, which is exposed
 * as cancelOrderResult. One-off UI events go out through eventChannel, read as eventFlow.
 */
package app.ui.orderdetails;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.channels.ChannelKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dev.pimmer.models.CancelOrderResponse;
import com.dev.pimmer.models.PaymentSystem;
import com.dev.pimmer.models.PostOrderResponseOrder;
import com.dev.pimmer.models.SettingsViewPreviewTemplate;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.orderDetails.LoadOrderDetailsKt;

import java.util.List;

import app.data.preferences.CartDataRepository;
import com.dev.pimmer.repository.OrdersRepository;
import app.data.preferences.StoreRepository;
import app.data.preferences.UserRepository;
import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

public final class OrderDetailsViewModel extends ViewModel {
    public final CartDataRepository cartRepository;
    public LiveData<Resource<CancelOrderResponse>> cancelOrderResult;
    /**
     * A capacity of 0 with SUSPEND makes this a rendezvous channel: a sender waits until a
     * collector takes the event.
     */
    public final Channel<OrderDetailsEvent> eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    /**
     * receiveAsFlow hands each event to exactly one collector, so two collectors would split the
     * events between them.
     */
    public final Flow<OrderDetailsEvent> eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
    public final MutableLiveData<PostOrderResponseOrder> order;
    public final OrdersRepository ordersRepository;
    public final SingleEventLiveData<String> orderIdTrigger = new SingleEventLiveData<>();
    public final MutableLiveData<List<PaymentSystem>> paymentTypes;
    public SingleEventLiveData<SettingsViewPreviewTemplate> previewTemplate = new SingleEventLiveData<>();
    public final SharedPreferencesDataSource sharedPreferencesDataSource;
    public final StoreRepository storeRepository;
    public final UserRepository userRepository;

    public OrderDetailsViewModel(OrdersRepository ordersRepository, UserRepository userRepository, CartDataRepository cartRepository, StoreRepository storeRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        this.ordersRepository = ordersRepository;
        this.userRepository = userRepository;
        this.cartRepository = cartRepository;
        this.storeRepository = storeRepository;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource;
        // Every order id emitted by the trigger starts a new cancel request
        LiveData cancelResult = Transformations.switchMap(this.orderIdTrigger, new OrderIdSwitchMapFunction<>(this));
        this.cancelOrderResult = cancelResult;
        // order and paymentTypes start with no value. CancelOrderConfirmListener requires order to
        // be set before it runs.
        this.order = new MutableLiveData<>();
        this.paymentTypes = new MutableLiveData<>();
    }

    public final void loadOrderDetails(String orderId) {
        // Each call starts a new coroutine in viewModelScope. Earlier loads are not cancelled, and
        // all of them stop when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadOrderDetailsKt.loadOrderDetails(this, orderId, continuation));
    }
}

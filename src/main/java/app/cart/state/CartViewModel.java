/*
 * Holds cart screen state and starts the network work behind it. Each cart change builds a
 * CartRequest with only the relevant field set and hands it to updateCart. updateCart, getCart,
 * getPaymentStatus and loadCardsList each launch a coroutine in the view model scope that runs a
 * top-level function given this view model, and those coroutines are cancelled when the view model
 * is cleared. cart and store are LiveData for the screen, commandChannel feeds commandFlow with
 * one-off UI events, and paymentStatus is derived again from each new couponCodeInput value.
 */
package app.cart.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dev.pimmer.models.CartModel;
import com.dev.pimmer.models.CartOffer;
import com.dev.pimmer.models.CartRequest;
import com.dev.pimmer.models.ConfirmationResponse;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.repository.OrdersRepository;
import com.dev.pimmer.ui.cart.RunGetCartKt;
import com.dev.pimmer.ui.cart.RunGetPaymentStatusKt;
import com.dev.pimmer.ui.cart.RunLoadCardsListKt;
import com.dev.pimmer.ui.cart.RunUpdateCartKt;

import java.util.Timer;

import app.data.preferences.CartDataRepository;
import app.data.preferences.StoreRepository;
import app.data.preferences.UserRepository;
import app.network2.Resource;
import app.recyclerview.SingleEventLiveData;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.Channel;

public final class CartViewModel extends ViewModel {
    /**
     * Not assigned in this class; PaymentStatusTask is a TimerTask that calls getPaymentStatus
     * with attempt + 1, so a task made with attempt 1 requests attempt 2.
     */
    public Timer paymentStatusTimer;
    public final CartDataRepository cartRepository;
    public final OrdersRepository ordersRepository;
    public final UserRepository userRepository;
    public final StoreRepository storeRepository;
    public final SharedPreferencesDataSource sharedPreferencesDataSource;
    public final MutableLiveData<StoreModel> store;
    public final MutableLiveData<CartModel> cart;
    public final Channel<CartUiEvent> commandChannel;
    public final Flow<CartUiEvent> commandFlow;
    public final SingleEventLiveData<String> couponCodeInput;
    public LiveData<Resource<ConfirmationResponse>> paymentStatus;

    public CartViewModel(CartDataRepository cartRepository, OrdersRepository ordersRepository,
            UserRepository userRepository, StoreRepository storeRepository,
            SharedPreferencesDataSource sharedPreferencesDataSource) {
        super();
        Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
        Intrinsics.checkNotNullParameter(ordersRepository, "ordersRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(storeRepository, "storeRepository");
        Intrinsics.checkNotNullParameter(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.cartRepository = cartRepository;
        this.ordersRepository = ordersRepository;
        this.userRepository = userRepository;
        this.storeRepository = storeRepository;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource;
        store = new MutableLiveData<>();
        cart = new MutableLiveData<>();
        // A rendezvous channel with SUSPEND buffers nothing: each send waits until a collector of
        // commandFlow takes the event.
        commandChannel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
        // receiveAsFlow lets the channel be collected through a flow, with each event delivered to
        // one collector only.
        commandFlow = FlowKt.receiveAsFlow(commandChannel);
        couponCodeInput = new SingleEventLiveData<>();
        // switchMap follows the latest code: when a new coupon code arrives, it drops the LiveData
        // built for the previous code and paymentStatus follows the one CartSwitchMapFunction
        // builds for the new code.
        LiveData data = Transformations.switchMap(couponCodeInput, new CartSwitchMapFunction<>(this));
        Intrinsics.checkNotNullExpressionValue(data, "Transformations.switchMap(this) { transform(it) }");
        paymentStatus = data;
    }

    public final void getPaymentStatus(int attempt) {
        // attempt is passed through unchanged to runGetPaymentStatus, and nothing is returned
        // here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RunGetPaymentStatusKt.runGetPaymentStatus(this, attempt, continuation));
    }

    public final void updateCart(CartRequest request) {
        // Every cart change made by the methods below goes through this launch.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RunUpdateCartKt.runUpdateCart(this, request, continuation));
    }

    public final void removeOffer(String offerId) {
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        // Removal is sent as an update: one CartOffer for this id with an empty list, 0.0 as its
        // numeric value and two nulls, and every other request field null.
        updateCart(new CartRequest(null, CollectionsKt.listOf(new CartOffer(offerId, CollectionsKt.emptyList(), Double.valueOf(0.0), null, null)),
                null, null, null, null, null, null, null));
    }

    /**
     * Puts the offer back into the cart with a quantity of 1.0, in the same request shape as
     * removeOffer. All other request fields are null.
     */
    public final void addOffer(String offerId) {
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        updateCart(new CartRequest(null, CollectionsKt.listOf(new CartOffer(offerId, CollectionsKt.emptyList(), Double.valueOf(1.0), null, null)),
                null, null, null, null, null, null, null));
    }

    /**
     * Returns true when no cart is loaded yet or the loaded cart reports no fatal error, and
     * returns false only when a cart exists and hasFatal() is true.
     */
    public final boolean hasNoFatalErrors() {
        CartModel model = cart.getValue();
        if (model != null && model.hasFatal()) {
            return false;
        }
        return true;
    }

    public final void getCart() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RunGetCartKt.runGetCart(this, continuation));
    }

    public final void selectDeliveryTime(String deliveryTimeId) {
        Intrinsics.checkNotNullParameter(deliveryTimeId, "deliveryTimeId");
        // The delivery time id is the first CartRequest field; all other fields are null.
        updateCart(new CartRequest(deliveryTimeId, null, null, null, null, null, null, null, null));
    }

    public final void loadCardsList() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RunLoadCardsListKt.runLoadCardsList(this, continuation));
    }

    public final void updateComment(String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        // The comment goes in the third CartRequest field. CartCommentListener calls this only
        // when the typed text differs from the cart's stored comment.
        updateCart(new CartRequest(null, null, comment, null, null, null, null, null, null));
    }
}

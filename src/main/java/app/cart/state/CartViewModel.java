package app.cart.state;

import androidx.lifecycle.LiveData;

import com.dev.pimmer.models.CartModel;
import com.dev.pimmer.models.CartOffer;
import com.dev.pimmer.models.CartRequest;
import com.dev.pimmer.models.ConfirmationResponse;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.cart.CartViewModel$getCart$1;
import com.dev.pimmer.ui.cart.CartViewModel$getPaymentStatus$1;
import com.dev.pimmer.ui.cart.CartViewModel$loadCardsList$1;
import com.dev.pimmer.ui.cart.CartViewModel$updateCart$1;

import java.util.Timer;

import app.api.AppExtensionsKt;
import app.data.preferences.CartDataRepository;
import app.data.preferences.OrdersRemoteDataSource;
import app.data.preferences.StoreRepository;
import app.data.preferences.UserRepositoryImpl;
import app.network2.Resource;
import app.recyclerview.SingleEventLiveData;

import kotlin.collections.EmptyList;

import m.o.a0;
import m.o.p0;

import n.g.b.y.n0;

import q.j.b.h;

import r.a.e2.k_2;

/**
 * Holds cart, store and payment state for the cart screen. Every cart change goes through
 * updateCart with a CartRequest. Network work is launched in the scope from getViewModelScope.
 */
public final class CartViewModel extends p0 {
    public Timer paymentStatusTimer;
    public final CartDataRepository cartRepository;
    public final OrdersRemoteDataSource ordersRepository;
    public final UserRepositoryImpl userRepository;
    public final StoreRepository storeRepository;
    public final SharedPreferencesDataSource sharedPreferencesDataSource;
    public final a0<StoreModel> store;
    public final a0<CartModel> cart;
    public final k_2<CartUiEvent> commandChannel;
    public final r.a.f2.b<CartUiEvent> commandFlow;
    public final SingleEventLiveData<String> couponCodeInput;
    public LiveData<Resource<ConfirmationResponse>> paymentStatus;

    public CartViewModel(CartDataRepository cartRepository, OrdersRemoteDataSource ordersRepository,
            UserRepositoryImpl userRepository, StoreRepository storeRepository,
            SharedPreferencesDataSource sharedPreferencesDataSource) {
        super();
        h.e(cartRepository, "cartRepository");
        h.e(ordersRepository, "ordersRepository");
        h.e(userRepository, "userRepository");
        h.e(storeRepository, "storeRepository");
        h.e(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.cartRepository = cartRepository;
        this.ordersRepository = ordersRepository;
        this.userRepository = userRepository;
        this.storeRepository = storeRepository;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource;
        store = new a0<>();
        cart = new a0<>();
        commandChannel = n0.a(0, null, null, 7);
        commandFlow = n0.h0(commandChannel);
        couponCodeInput = new SingleEventLiveData<>();
        // Each coupon code set on couponCodeInput swaps paymentStatus to a new LiveData from
        // CartSwitchMapFunction.
        LiveData data = AppExtensionsKt.switchMap(couponCodeInput, new CartSwitchMapFunction<>(this));
        h.d(data, "Transformations.switchMap(this) { transform(it) }");
        paymentStatus = data;
    }

    /**
     * attempt is passed into the request. PaymentStatusTask calls this again with attempt + 1.
     */
    public final void getPaymentStatus(int attempt) {
        n0.W(AppExtensionsKt.getViewModelScope(this), null, null, new CartViewModel$getPaymentStatus$1(this, attempt, null), 3, null);
    }

    public final void updateCart(CartRequest request) {
        n0.W(AppExtensionsKt.getViewModelScope(this), null, null, new CartViewModel$updateCart$1(this, request, null), 3, null);
    }

    public final void removeOffer(String offerId) {
        h.e(offerId, "offerId");
        // Removal sends a single offer with this id, an empty list and a value of 0.0. All other
        // request fields are null.
        updateCart(new CartRequest(null, n0.Y(new CartOffer(offerId, EmptyList.f, Double.valueOf(0.0), null, null, 24, null)),
                null, null, null, null, null, null, null, 509, null));
    }

    /**
     * Returns false as soon as any error in the cart has type "fatal". Returns true when the model
     * is null or none of its errors is fatal.
     */
    public final boolean hasNoFatalErrors() {
        CartModel model = cart.d();
        if (model != null) {
            for (com.dev.pimmer.models.Error error : model.getErrors()) {
                if (h.a(error.getType(), "fatal")) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void getCart() {
        n0.W(AppExtensionsKt.getViewModelScope(this), null, null, new CartViewModel$getCart$1(this, null), 3, null);
    }

    public final void selectDeliveryTime(String deliveryTimeId) {
        h.e(deliveryTimeId, "deliveryTimeId");
        // Only the delivery time is set in this request; every other field is null.
        updateCart(new CartRequest(deliveryTimeId, null, null, null, null, null, null, null, null, 510, null));
    }

    public final void loadCardsList() {
        n0.W(AppExtensionsKt.getViewModelScope(this), null, null, new CartViewModel$loadCardsList$1(this, null), 3, null);
    }

    public final void updateComment(String comment) {
        h.e(comment, "comment");
        // Only the comment is set in this request. An empty string is still sent as a value.
        updateCart(new CartRequest(null, null, comment, null, null, null, null, null, null, 507, null));
    }
}

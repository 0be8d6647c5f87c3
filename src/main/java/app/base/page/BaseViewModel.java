package app.base.page;

import androidx.lifecycle.ViewModel;

import app.api.CartApi;
import app.data.preferences.CartDataRepository;
import app.data.preferences.UserRepositoryImpl;
import com.dev.pimmer.core.BaseViewModel$addToCartClicked$1;
import com.dev.pimmer.models.RecommendedProduct;
import com.dev.pimmer.repository.SharedPreferencesDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;

import n.g.b.y.n0;

/**
 * Base for page view models. It holds the user, cart and preference sources and publishes page
 * events.
 */
public class BaseViewModel extends ViewModel {
    public final Channel<PageEvent> eventChannel;
    public final Flow<PageEvent> events;
    public final UserRepositoryImpl userRepository;
    public final CartDataRepository cartRepository;
    public final SharedPreferencesDataSource sharedPreferencesDataSource;

    public BaseViewModel(UserRepositoryImpl userRepositoryImpl, CartDataRepository cartDataRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(userRepositoryImpl, "userRepository");
        Intrinsics.checkNotNullParameter(cartDataRepository, "cartRepository");
        Intrinsics.checkNotNullParameter(sharedPreferencesDataSource, "sharedPreferencesDataSource");

        this.userRepository = userRepositoryImpl;
        this.cartRepository = cartDataRepository;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource;

        eventChannel = n0.a(0, null, null, 7);
        // Built from eventChannel, so the channel must be assigned first.
        events = n0.h0(eventChannel);
    }

    /**
     * Starts the cart update in this view model's scope and returns before it finishes. count is a
     * double, so fractional quantities are accepted.
     */
    public final void addToCart(RecommendedProduct product, double count, Function1<? super RecommendedProduct, Unit> completion) {

        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(completion, "completion");
        n0.W(CartApi.AppExtensionsKt.getViewModelScope(this), null, null, new BaseViewModel$addToCartClicked$1(
                this,
                count,
                product,
                completion,
                null),
                3, null);

    }
}

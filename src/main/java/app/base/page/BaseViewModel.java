/*
 * Base view model that holds the user, cart and preferences sources, and a channel of PageEvents
 * exposed as a Flow for the page to collect. Adding to the cart, checking the age and saving the
 * age each launch a coroutine in viewModelScope, so the work is cancelled when the view model is
 * cleared. Each hands the work to a helper function that receives this view model, so the helper
 * can reach its repositories and channel.
 */
package app.base.page;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import app.data.preferences.CartDataRepository;
import app.data.preferences.UserRepository;
import com.dev.pimmer.core.AddToCartCoroutineKt;
import com.dev.pimmer.core.BaseViewModelCheckUserAgeKt;
import com.dev.pimmer.core.BaseViewModelSaveUserAgeKt;
import com.dev.pimmer.models.RecommendedProduct;
import com.dev.pimmer.repository.SharedPreferencesDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;

public class BaseViewModel extends ViewModel {
    /**
     * Rendezvous capacity with SUSPEND means a send waits until a collector takes the event.
     * Events are held back rather than buffered while no page is collecting.
     */
    public final Channel<PageEvent> eventChannel;
    /**
     * receiveAsFlow delivers each event to exactly one collector. Two collectors would split the
     * events between them instead of both seeing every event.
     */
    public final Flow<PageEvent> events;
    public final UserRepository userRepository;
    public final CartDataRepository cartRepository;
    public final SharedPreferencesDataSource sharedPreferencesDataSource;

    public BaseViewModel(UserRepository userRepositoryImpl, CartDataRepository cartDataRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        // These checks throw at construction if any dependency is null, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(userRepositoryImpl, "userRepository");
        Intrinsics.checkNotNullParameter(cartDataRepository, "cartRepository");
        Intrinsics.checkNotNullParameter(sharedPreferencesDataSource, "sharedPreferencesDataSource");

        this.userRepository = userRepositoryImpl;
        this.cartRepository = cartDataRepository;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource;

        eventChannel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
        events = FlowKt.receiveAsFlow(eventChannel);
    }

    /**
     * Returns at once. The addToCartCoroutine helper runs later in viewModelScope with this view
     * model, count, product and completion, so the cart is not yet updated when this call returns.
     */
    public final void addToCart(RecommendedProduct product, double count, Function1<? super RecommendedProduct, Unit> completion) {

        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(completion, "completion");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> AddToCartCoroutineKt.addToCartCoroutine(
                this,
                count,
                product,
                completion,
                continuation));

    }

    /**
     * Starts the age check in this view model's scope; a stored age below requiredAge sends an
     * AgeCheckEvent to the page.
     */
    public final void checkUserAge(int requiredAge) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> BaseViewModelCheckUserAgeKt.checkUserAge(this, requiredAge, continuation));
    }

    /**
     * Starts saving the confirmed age in this view model's scope.
     */
    public final void saveUserAge(int age) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> BaseViewModelSaveUserAgeKt.saveUserAge(this, age, continuation));
    }
}

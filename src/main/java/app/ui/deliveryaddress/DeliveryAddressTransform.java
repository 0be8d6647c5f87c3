/*
 * Turns each refresh signal into a new coroutine-backed LiveData of the address list, so every
 * trigger starts a fresh load.
 */
package app.ui.deliveryaddress;


import com.dev.pimmer.ui.delivery.LoadAddressesKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;
import app.network2.Resource;
import com.dev.pimmer.models.DeliveryAddress;
import java.util.List;

// Builds the address list live data each time the refresh trigger fires
public final class DeliveryAddressTransform<I, O> implements androidx.arch.core.util.Function<I, O> {
    public final DeliveryViewModel viewModel;

    @Override
    public Object apply(Object input) {
        // The input is ignored. The block keeps running for 5000 ms after the last observer leaves
        // before it is cancelled, and it receives this transform, which holds the view model.
        return CoroutineLiveDataKt.<Resource<List<DeliveryAddress>>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> LoadAddressesKt.loadAddresses((androidx.lifecycle.LiveDataScope) scope, this, continuation));
    }

    public DeliveryAddressTransform(DeliveryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

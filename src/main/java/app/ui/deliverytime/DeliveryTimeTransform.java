/*
 * Turns each refresh signal into a new coroutine-backed LiveData of the delivery schedule, so
 * every trigger starts a fresh load.
 */
package app.ui.deliverytime;


import com.dev.pimmer.ui.deliveryTime.LoadScheduleKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;
import app.network2.Resource;
import com.dev.pimmer.models.DeliveryTimeModel;

// Builds the delivery time live data each time the refresh trigger fires
public final class DeliveryTimeTransform<I, O> implements androidx.arch.core.util.Function<I, O> {
    public final DeliveryTimeViewModel viewModel;

    @Override
    public Object apply(Object input) {
        // The input is ignored. The block keeps running for 5000 ms after the last observer leaves
        // before it is cancelled, and it receives this transform, which holds the view model.
        return CoroutineLiveDataKt.<Resource<DeliveryTimeModel>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> LoadScheduleKt.loadSchedule((androidx.lifecycle.LiveDataScope) scope, this, continuation));
    }

    public DeliveryTimeTransform(DeliveryTimeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

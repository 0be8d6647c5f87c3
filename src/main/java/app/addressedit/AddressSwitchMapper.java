/*
 * Maps each address set on the view model's trigger to a new coroutine-backed LiveData that runs
 * PostAddressLambda for that address; the view model passes it to Transformations.switchMap.
 */
package app.addressedit;

import com.dev.pimmer.models.DeliveryAddress;
import com.dev.pimmer.ui.addressEdit.PostAddressLambda;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class AddressSwitchMapper<I, O>
implements androidx.arch.core.util.Function {
    public final EditAddressViewModel viewModel;

    public AddressSwitchMapper(EditAddressViewModel editAddressViewModel) {
        this.viewModel = editAddressViewModel;
    }

    @Override
    public Object apply(Object object) {
        DeliveryAddress address = (DeliveryAddress) object;
        // The 5000 ms timeout keeps the block running that long after the last observer leaves,
        // and then cancels it.
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L,
                new PostAddressLambda(address, this)::invoke);
    }
}

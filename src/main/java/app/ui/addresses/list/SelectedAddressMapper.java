/*
 * Maps each address chosen as main to a new coroutine LiveData running addressSetMain for it; its
 * output becomes selectedAddressResult.
 */
package app.ui.addresses.list;

import com.dev.pimmer.models.DeliveryAddress;
import com.dev.pimmer.ui.addressesList.AddressSetMainKt;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class SelectedAddressMapper<I, O> implements androidx.arch.core.util.Function {
    public final AddressesViewModel viewModel;

    public SelectedAddressMapper(AddressesViewModel viewModel) {
        this.viewModel = viewModel;
    }

            @Override // m.c.a.c.a
            public Object apply(Object obj) {
                DeliveryAddress deliveryAddress = (DeliveryAddress) obj;
                // A newer selection replaces this LiveData through switchMap; the 5000 ms timeout
                // only delays cancellation after observers leave.
                return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, AddressSetMainKt.addressSetMain(deliveryAddress, this));
            }
        }

/*
 * Maps each reload trigger to a new coroutine LiveData running the addresses block, which fills
 * the view model's addressesResult.
 */
package app.ui.addresses.list;

import com.dev.pimmer.ui.addressesList.AddressesKt;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class ReloadSwitchMapper<I, O> implements androidx.arch.core.util.Function {
    public final AddressesViewModel viewModel;

    public ReloadSwitchMapper(AddressesViewModel viewModel) {
        this.viewModel = viewModel;
    }

            @Override // m.c.a.c.a
            public Object apply(Object obj) {
                // The trigger value is unused; 5000 ms is how long the block survives with no
                // observers.
                return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, AddressesKt.addresses(this));
            }
        }

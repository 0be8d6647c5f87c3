/*
 * Turns each address id posted to the view model's id trigger into a fresh coroutine LiveData that
 * runs addressDeleted for that id.
 */
package app.ui.addresses.list;

import com.dev.pimmer.ui.addressesList.AddressDeletedKt;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class AddressIdSwitchMapper<I, O> implements androidx.arch.core.util.Function {
    public final AddressesViewModel viewModel;

    public AddressIdSwitchMapper(AddressesViewModel viewModel) {
        this.viewModel = viewModel;
    }

            @Override // m.c.a.c.a
            public Object apply(Object obj) {
                // The 5000 ms timeout keeps the block running that long after the last observer
                // leaves, and only then cancels it.
                return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, AddressDeletedKt.addressDeleted((String) obj, this));
            }
        }

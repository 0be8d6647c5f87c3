/*
 * Maps each ListOfSortItems posted by updateSortOrder to a new coroutine LiveData running
 * listChanged with that order, feeding sortedResult.
 */
package app.ui.addresses.list;

import com.dev.pimmer.models.ListOfSortItems;
import com.dev.pimmer.ui.addressesList.ListChangedKt;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class SortSwitchMapper<I, O> implements androidx.arch.core.util.Function {
    public final AddressesViewModel viewModel;

    public SortSwitchMapper(AddressesViewModel viewModel) {
        this.viewModel = viewModel;
    }

            @Override // m.c.a.c.a
            public Object apply(Object obj) {
                ListOfSortItems listOfSortItems = (ListOfSortItems) obj;
                // Each reorder starts its own block, and switchMap stops observing the previous
                // one when a newer order arrives.
                return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, ListChangedKt.listChanged(listOfSortItems, this));
            }
        }

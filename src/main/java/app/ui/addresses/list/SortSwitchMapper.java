package app.ui.addresses.list;

import com.dev.pimmer.models.ListOfSortItems;
import com.dev.pimmer.ui.addressesList.AddressesViewModel$$special$$inlined$switchMap$3$lambda$1;

import app.api.AppExtensionsKt;

/**
 * switchMap function for sortTrigger. Each posted ListOfSortItems starts a new LiveData feeding
 * sortedResult.
 */
public final class SortSwitchMapper<I, O> implements m.c.a.c.a {
    public final AddressesViewModel viewModel;

    public SortSwitchMapper(AddressesViewModel viewModel) {
        this.viewModel = viewModel;
    }

            @Override // m.c.a.c.a
            public Object a(Object obj) {
                ListOfSortItems listOfSortItems = (ListOfSortItems) obj;
                return AppExtensionsKt.liveData(null, 0L, new AddressesViewModel$$special$$inlined$switchMap$3$lambda$1(listOfSortItems, null, this), 3);
            }
        }

package app.ui.addresses.list;

import com.dev.pimmer.ui.addressesList.AddressesViewModel$$special$$inlined$switchMap$4$lambda$1;

import app.api.AppExtensionsKt;

public final class AddressIdSwitchMapper<I, O> implements m.c.a.c.a {
    public final AddressesViewModel viewModel;

    public AddressIdSwitchMapper(AddressesViewModel viewModel) {
        this.viewModel = viewModel;
    }

            @Override // m.c.a.c.a
            public Object a(Object obj) {
                // Casts the trigger value to String. Every posted id starts a new source for
                // addressIdResult.
                return AppExtensionsKt.liveData(null, 0L, new AddressesViewModel$$special$$inlined$switchMap$4$lambda$1((String) obj, null, this), 3);
            }
        }

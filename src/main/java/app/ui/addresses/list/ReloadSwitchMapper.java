package app.ui.addresses.list;

import com.dev.pimmer.ui.addressesList.AddressesViewModel$$special$$inlined$switchMap$2$lambda$1;

import app.api.AppExtensionsKt;

/**
 * switchMap function for deleteTrigger. The trigger value is ignored, so any post, null included,
 * reloads.
 */
public final class ReloadSwitchMapper<I, O> implements m.c.a.c.a {
    public final AddressesViewModel viewModel;

    public ReloadSwitchMapper(AddressesViewModel viewModel) {
        this.viewModel = viewModel;
    }

            @Override // m.c.a.c.a
            public Object a(Object obj) {
                return AppExtensionsKt.liveData(null, 0L, new AddressesViewModel$$special$$inlined$switchMap$2$lambda$1(null, this), 3);
            }
        }

package app.ui.addresses.list;

import com.dev.pimmer.models.DeliveryAddress;
import com.dev.pimmer.ui.addressesList.AddressesViewModel$$special$$inlined$switchMap$1$lambda$1;

import app.api.AppExtensionsKt;

/**
 * switchMap function for selectedAddressTrigger. Each posted address yields a new LiveData that
 * replaces the previous source.
 */
public final class SelectedAddressMapper<I, O> implements m.c.a.c.a {
    public final AddressesViewModel viewModel;

    public SelectedAddressMapper(AddressesViewModel viewModel) {
        this.viewModel = viewModel;
    }

            @Override // m.c.a.c.a
            public Object a(Object obj) {
                DeliveryAddress deliveryAddress = (DeliveryAddress) obj;
                return AppExtensionsKt.liveData(null, 0L, new AddressesViewModel$$special$$inlined$switchMap$1$lambda$1(deliveryAddress, null, this), 3);
            }
        }

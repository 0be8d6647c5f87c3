package app.addressedit;

import com.dev.pimmer.models.DeliveryAddress;
import com.dev.pimmer.ui.addressEdit.EditAddressViewModel$$special$$inlined$switchMap$1$lambda$1;

import app.extensions.AppExtensionsKt;

public final class AddressSwitchMapper<I, O>
implements m.c.a.c.a {
    public final EditAddressViewModel viewModel;

    public AddressSwitchMapper(EditAddressViewModel editAddressViewModel) {
        this.viewModel = editAddressViewModel;
    }

    @Override
    public Object a(Object object) {
        DeliveryAddress address = (DeliveryAddress) object;
        return AppExtensionsKt.liveData(null, 0L,
                new EditAddressViewModel$$special$$inlined$switchMap$1$lambda$1(address, null, this), 3);
    }
}

package app.ui.deliveryaddress;

import app.util.extensions.AppExtensionsKt;

import com.dev.pimmer.ui.delivery.DeliveryViewModel$$special$$inlined$switchMap$1$lambda$1;

// Builds the address list live data each time the refresh trigger fires
public final class DeliveryAddressTransform<I, O> implements m.c.a.c.a {
    public final DeliveryViewModel viewModel;

    /**
     * The trigger value is ignored. Every call returns a new live data tied to this view model.
     */
    @Override
    public Object a(Object input) {
        return AppExtensionsKt.liveData$default(null, 0L, new DeliveryViewModel$$special$$inlined$switchMap$1$lambda$1(null, this), 3);
    }

    public DeliveryAddressTransform(DeliveryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

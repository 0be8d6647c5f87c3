package app.ui.deliverytime;

import app.util.extensions.AppExtensionsKt;

import com.dev.pimmer.ui.deliveryTime.DeliveryTimeViewModel$$special$$inlined$switchMap$1$lambda$1;

// Builds the delivery time live data each time the refresh trigger fires
public final class DeliveryTimeTransform<I, O> implements m.c.a.c.a {
    public final DeliveryTimeViewModel viewModel;

    /**
     * The trigger value is ignored. Every call returns a new live data tied to this view model.
     */
    @Override
    public Object a(Object input) {
        return AppExtensionsKt.liveData$default(null, 0L, new DeliveryTimeViewModel$$special$$inlined$switchMap$1$lambda$1(null, this), 3);
    }

    public DeliveryTimeTransform(DeliveryTimeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

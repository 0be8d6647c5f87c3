package app.ui.deliverytime;

import androidx.lifecycle.LiveData;

import app.data.preferences.CartDataRepository;
import app.data.preferences.StoreRepository;
import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;
import app.util.extensions.AppExtensionsKt;

import com.dev.pimmer.models.DeliveryTimeModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;

import java.util.List;

import m.o.p0;

import q.j.b.h;

/**
 * Holds delivery time data. deliveryTimes is rebuilt each time refreshTrigger emits.
 */
public final class DeliveryTimeViewModel extends p0 {
    public LiveData<Resource<DeliveryTimeModel>> deliveryTimes;
    public final m.o.a0<List<DeliveryTimeModel.DeliveryTimeModelItem.Item>> timeItems;
    public final SingleEventLiveData<Object> refreshTrigger;
    public final StoreRepository storeRepository;

    public DeliveryTimeViewModel(StoreRepository storeRepository, CartDataRepository cartRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        super();
        h.e(storeRepository, "storeRepository");
        h.e(cartRepository, "cartRepository");
        h.e(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.storeRepository = storeRepository;
        this.refreshTrigger = new SingleEventLiveData<>();
        this.timeItems = new m.o.a0<>();
        // refreshTrigger is assigned above because it is passed here. Moving this call earlier
        // would hand over an unset field.
        LiveData data = AppExtensionsKt.switchMap(this.refreshTrigger, new DeliveryTimeTransform<>(this));
        h.d(data, "Transformations.switchMap(this) { transform(it) }");
        this.deliveryTimes = data;
    }
}

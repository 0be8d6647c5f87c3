package app.ui.deliveryaddress;

import androidx.lifecycle.LiveData;

import app.data.preferences.CartDataRepository;
import app.data.preferences.UserRepositoryImpl;
import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;
import app.util.extensions.AppExtensionsKt;

import com.dev.pimmer.models.DeliveryAddress;
import com.dev.pimmer.repository.SharedPreferencesDataSource;

import java.util.List;

import m.o.a0;
import m.o.p0;

import q.j.b.h;

/**
 * Holds delivery address data. The address list is rebuilt each time refreshTrigger emits.
 */
public final class DeliveryViewModel extends p0 {
    public LiveData<Resource<List<DeliveryAddress>>> addresses;
    public final SingleEventLiveData<Void> refreshTrigger;
    public final a0<Boolean> isLoading;
    public final UserRepositoryImpl userRepository;

    public DeliveryViewModel(UserRepositoryImpl userRepository, CartDataRepository cartRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        super();
        h.e(userRepository, "userRepository");
        h.e(cartRepository, "cartRepository");
        h.e(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.userRepository = userRepository;
        this.refreshTrigger = new SingleEventLiveData<>();
        this.isLoading = new a0<>();
        // refreshTrigger is assigned above because it is passed here. Moving this call earlier
        // would hand over an unset field.
        LiveData data = AppExtensionsKt.switchMap(this.refreshTrigger, new DeliveryAddressTransform<>(this));
        h.d(data, "Transformations.switchMap(this) { transform(it) }");
        this.addresses = data;
    }
}

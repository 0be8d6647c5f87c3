/*
 * Holds the address screen's state: a refresh trigger, a loading flag and an address list derived
 * from that trigger.
 */
package app.ui.deliveryaddress;

import androidx.lifecycle.LiveData;

import app.data.preferences.CartDataRepository;
import app.data.preferences.UserRepository;
import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;

import com.dev.pimmer.models.DeliveryAddress;
import com.dev.pimmer.repository.SharedPreferencesDataSource;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Transformations;

public final class DeliveryViewModel extends ViewModel {
    public LiveData<Resource<List<DeliveryAddress>>> addresses;
    /**
     * A value emitted here is what starts a new load of addresses.
     */
    public final SingleEventLiveData<Void> refreshTrigger;
    public final MutableLiveData<Boolean> isLoading;
    public final UserRepository userRepository;

    public DeliveryViewModel(UserRepository userRepository, CartDataRepository cartRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        super();
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
        Intrinsics.checkNotNullParameter(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.userRepository = userRepository;
        this.refreshTrigger = new SingleEventLiveData<>();
        this.isLoading = new MutableLiveData<>();
        // switchMap calls the transform on each trigger value and switches to the LiveData it
        // returns, dropping the previous one, so addresses emits nothing until refreshTrigger
        // first emits.
        LiveData data = Transformations.switchMap(this.refreshTrigger, new DeliveryAddressTransform<>(this));
        Intrinsics.checkNotNullExpressionValue(data, "Transformations.switchMap(this) { transform(it) }");
        this.addresses = data;
    }
}

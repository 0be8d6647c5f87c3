/*
 * Holds the delivery screen's one-shot streams: a map position, a message text and a list of
 * pickup options. Each is a SingleEventLiveData, so a value set once reaches at most one observer
 * registered through observe, and reaches it only once. The constructor rejects null repository
 * and preferences arguments with Kotlin's null check, then creates the streams, which start with
 * no value.
 */
package app.fenraVia;

import com.dev.pimmer.models.PickupOption;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import app.data.preferences.CartDataRepository;
import app.recyclerview.SingleEventLiveData;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryViewModel extends ViewModel {
    public final SingleEventLiveData<LatLng> location;
    public final SingleEventLiveData<String> messageEvent;
    public final SingleEventLiveData<List<PickupOption>> pickupOptions;

    public DeliveryViewModel(CartDataRepository cartDataRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(cartDataRepository, "cartRepository");
        Intrinsics.checkNotNullParameter(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        SingleEventLiveData<String> singleEventLiveData = new SingleEventLiveData<>();
        this.messageEvent = singleEventLiveData;
        SingleEventLiveData<List<PickupOption>> singleEventLiveData2 = new SingleEventLiveData<>();
        this.pickupOptions = singleEventLiveData2;
        SingleEventLiveData<LatLng> singleEventLiveData3 = new SingleEventLiveData<>();
        this.location = singleEventLiveData3;
    }
}

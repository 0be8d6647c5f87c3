/*
 * Holds the delivery time screen's state: a refresh trigger, the schedule derived from it, and a
 * separate holder for a flat list of schedule items.
 */
package app.ui.deliverytime;

import androidx.lifecycle.LiveData;

import app.data.preferences.CartDataRepository;
import app.data.preferences.StoreRepository;
import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;

import com.dev.pimmer.models.DeliveryTimeModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;

import java.util.List;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

public final class DeliveryTimeViewModel extends ViewModel {
    public LiveData<Resource<DeliveryTimeModel>> deliveryTimes;
    /**
     * Nothing is posted here in the constructor, so it has no value until other code sets one.
     */
    public final MutableLiveData<List<DeliveryTimeModel.DeliveryTimeModelItem.Item>> timeItems;
    /**
     * A value emitted here is what starts a new schedule load.
     */
    public final SingleEventLiveData<Object> refreshTrigger;
    public final StoreRepository storeRepository;

    public DeliveryTimeViewModel(StoreRepository storeRepository, CartDataRepository cartRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        super();
        Intrinsics.checkNotNullParameter(storeRepository, "storeRepository");
        Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
        Intrinsics.checkNotNullParameter(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.storeRepository = storeRepository;
        this.refreshTrigger = new SingleEventLiveData<>();
        this.timeItems = new MutableLiveData<>();
        // switchMap calls the transform on each trigger value and switches to the LiveData it
        // returns, dropping the previous one, so deliveryTimes emits nothing until refreshTrigger
        // first emits.
        LiveData data = Transformations.switchMap(this.refreshTrigger, new DeliveryTimeTransform<>(this));
        Intrinsics.checkNotNullExpressionValue(data, "Transformations.switchMap(this) { transform(it) }");
        this.deliveryTimes = data;
    }
}

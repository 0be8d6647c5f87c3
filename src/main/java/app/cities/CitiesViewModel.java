package app.cities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.AppExtensionsKt;
import app.network2.Resource;
import app.data.preferences.LocationRemoteSource;

import com.dev.pimmer.models.City;
import com.dev.pimmer.models.OuterModel;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;

import n.g.b.y.n0;

public final class CitiesViewModel extends ViewModel {
    public final LocationRemoteSource locationRepository;
    /**
     * The initial query is the empty string rather than null.
     */
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");
    public final MutableLiveData<String> lastQuery = new MutableLiveData<>("");
    public final Channel<NavigateToEditAddress> eventChannel = n0.a(0, null, null, 7);

    public final Flow<NavigateToEditAddress> eventFlow = n0.h0(this.eventChannel);
    public LiveData<Resource<OuterModel<City>>> cities;

    public CitiesViewModel(LocationRemoteSource locationRepository) {
        super();
        this.locationRepository = locationRepository;
        // cities is derived from searchQuery, so setting searchQuery is what starts a new lookup.
        // It is assigned after locationRepository because the mapper receives this view model.
        LiveData data = AppExtensionsKt.switchMap(this.searchQuery, new CityQueryMapper(this));
        this.cities = data;

    }

}

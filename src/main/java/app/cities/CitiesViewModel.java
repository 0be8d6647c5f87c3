/*
 * Holds the state of the city search: the search query drives the city list through a switchMap,
 * and a rendezvous channel carries one-off navigation events to the screen. Each new value of
 * searchQuery replaces the list source with a fresh search built by CityQueryMapper.
 */
package app.cities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network2.Resource;
import app.data.preferences.LocationRemoteSource;

import com.dev.pimmer.models.City;
import com.dev.pimmer.models.OuterModel;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.Transformations;

public final class CitiesViewModel extends ViewModel {
    public final LocationRemoteSource locationRepository;
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");
    public final MutableLiveData<String> lastQuery = new MutableLiveData<>("");
    /**
     * The country whose cities are searched; set by CitiesFragment before the list is observed.
     */
    public final MutableLiveData<String> countryId = new MutableLiveData<>();
    /**
     * Capacity 0 with SUSPEND makes each send wait until a collector takes the event, so nothing
     * is buffered; receiveAsFlow below hands each event to one collector only.
     */
    public final Channel<NavigateToEditAddress> eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public final Flow<NavigateToEditAddress> eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
    public LiveData<Resource<OuterModel<City>>> cities;

    public CitiesViewModel(LocationRemoteSource locationRepository) {
        super();
        this.locationRepository = locationRepository;
        // Each query value swaps in a new source and stops listening to the previous one; the
        // initial empty string starts the first search as soon as cities is observed.
        LiveData data = Transformations.switchMap(this.searchQuery, new CityQueryMapper(this));
        this.cities = data;

    }

}

/*
 * Holds the country search state: each value of searchQuery is mapped by CountryQueryMapper to a
 * new fetch, and countries follows whichever fetch is current. The empty initial query starts the
 * first fetch once countries is observed.
 */
package app.countries;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;
import app.data.preferences.LocationRemoteSource;

import com.dev.pimmer.models.CountryModel;
import com.dev.pimmer.models.OuterModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import androidx.lifecycle.Transformations;

public final class CountriesViewModel extends ViewModel {

    public final LocationRemoteSource locationRepository;

    public final SingleEventLiveData<Void> navigateBackEvent = new SingleEventLiveData<>();

    public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");

    public LiveData<Resource<OuterModel<CountryModel>>> countries;

    public CountriesViewModel(
            final LocationRemoteSource locationRepository,
            final SharedPreferencesDataSource sharedPreferencesDataSource) {
        super();
        this.locationRepository = locationRepository;

        LiveData data = Transformations.switchMap(this.searchQuery, new CountryQueryMapper<Object, Object>(this));

        this.countries = data;
    }
}

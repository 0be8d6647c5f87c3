package app.cities;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.api.AppExtensionsKt;
import app.network2.Resource;

import com.dev.pimmer.models.City;
import com.dev.pimmer.models.OuterModel;
import com.dev.pimmer.ui.citiesList.CitiesViewModel$$special$$inlined$switchMap$1$lambda$1;

/**
 * Given to switchMap in CitiesViewModel. Each search string yields a new LiveData holding the city
 * lookup result for that string.
 */
public final class CityQueryMapper<I, O> implements Function {

    public final CitiesViewModel viewModel;

    public CityQueryMapper(CitiesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o) {
        // The input must be a String; any other type throws ClassCastException.
        final String cityName = (String) o;
        LiveData<Resource<OuterModel<City>>> cities = AppExtensionsKt.liveData$default(null, 0L, new CitiesViewModel$$special$$inlined$switchMap$1$lambda$1(cityName, null, this), 3);
        return cities;

    }
}

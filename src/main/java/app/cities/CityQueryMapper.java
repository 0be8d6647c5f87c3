/*
 * Turns each search string into a LiveData that runs searchCities in a coroutine and emits its
 * Resource results; CitiesViewModel uses it as its switchMap function, so one such LiveData is
 * made per query.
 */
package app.cities;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;

import app.network2.Resource;

import com.dev.pimmer.models.City;
import com.dev.pimmer.models.OuterModel;
import com.dev.pimmer.ui.citiesList.CitySearchKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class CityQueryMapper<I, O> implements Function {

    public final CitiesViewModel viewModel;

    public CityQueryMapper(CitiesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o) {
        final String cityName = (String) o;
        // The 5000 ms timeout keeps the search running that long after the last observer leaves,
        // so a brief detach such as a configuration change does not restart it.
        LiveData<Resource<OuterModel<City>>> cities = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> CitySearchKt.searchCities((LiveDataScope) scope, cityName, this, continuation));
        return cities;

    }
}

/*
 * Turns each search string into a LiveData that runs fetchCountries in a coroutine and emits its
 * Resource results; CountriesViewModel uses it as its switchMap function, so each query gets its
 * own LiveData.
 */
package app.countries;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;

import app.network2.Resource;

import com.dev.pimmer.models.CountryModel;
import com.dev.pimmer.models.OuterModel;
import com.dev.pimmer.ui.countries.FetchCountriesKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class CountryQueryMapper<I, O> implements Function {

    public final CountriesViewModel viewModel;

    public CountryQueryMapper(CountriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o) {
        final String query = (String) o;
        // The 5000 ms timeout keeps the fetch running that long after the last observer leaves, so
        // a brief detach such as a configuration change does not restart it.
        LiveData<Resource<OuterModel<CountryModel>>> countries = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> FetchCountriesKt.fetchCountries((LiveDataScope) scope, query, this, continuation));
        return countries;
    }
}

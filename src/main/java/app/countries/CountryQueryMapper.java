package app.countries;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.api.AppExtensionsKt;
import app.network2.Resource;

import com.dev.pimmer.models.CountryModel;
import com.dev.pimmer.models.OuterModel;
import com.dev.pimmer.ui.countries.CountriesViewModel$$special$$inlined$switchMap$1$lambda$1;

/**
 * Given to switchMap in CountriesViewModel. Each query string yields a new LiveData holding the
 * countries lookup result for that string.
 */
public final class CountryQueryMapper<I, O> implements Function {

    public final CountriesViewModel viewModel;

    public CountryQueryMapper(CountriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o) {
        // The input must be a String; any other type throws ClassCastException.
        final String query = (String) o;
        LiveData<Resource<OuterModel<CountryModel>>> countries = AppExtensionsKt.liveData$default(null, 0L, new CountriesViewModel$$special$$inlined$switchMap$1$lambda$1(query, null, this), 3);
        return countries;
    }
}

package app.ui.filter;

import androidx.lifecycle.LiveData;

import com.dev.pimmer.models.FilterStateData;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.filter.FilterViewModel$reSaveFilterWithSort$1;

import app.recyclerview.SingleEventLiveData;
import app.data.preferences.CatalogDataRepository;
import app.data.preferences.ProductsRepository;
import app.client.core.util.ktx.AppExtensionsKt;

import m.o.p0;

import n.g.b.y.n0;

import q.j.b.h;

/**
 * Handles the state of the filter engine
 *
 * Switch-maps the filter input to a filter result and the total input to a total
 * Re-saves the filter with a sort key
 */
public final class FilterViewModel extends p0 {
    public boolean initialized;
    public final CatalogDataRepository catalogRepository;
    public final ProductsRepository productsRepository;
    public final SharedPreferencesDataSource preferences;

    public FilterStateData filterState;
    public SingleEventLiveData<FilterStateData> filterInput;
    public LiveData<FilterStateData> filterResult;

    public final SingleEventLiveData<Integer> totalInput;
    public LiveData<Integer> total;

    public String sortKey;
    public String lastSortKey;

    /**
     * All three dependencies are required; sortKey and lastSortKey start empty and filterState
     * starts from a fresh FilterStateData.
     */
    public FilterViewModel(CatalogDataRepository catalogRepository, ProductsRepository productsRepository,
            SharedPreferencesDataSource sharedPreferencesDataSource) {
        super();
        h.e(catalogRepository, "catalogRepository");
        h.e(productsRepository, "productsRepository");
        h.e(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.catalogRepository = catalogRepository;
        this.productsRepository = productsRepository;
        preferences = sharedPreferencesDataSource;
        filterState = new FilterStateData(null, 0, 0, 7, null);
        SingleEventLiveData<FilterStateData> input = filterInput = new SingleEventLiveData<>();
        sortKey = "";
        // filterResult follows filterInput: each new value posted to filterInput produces a new
        // live data through FilterStateMapper.
        LiveData result = AppExtensionsKt.switchMap(input, new FilterStateMapper<>(this));
        h.d(result, "Transformations.switchMap(this) { transform(it) }");
        filterResult = result;
        totalInput = new SingleEventLiveData<>();
        // total follows totalInput the same way through TotalMapper, independently of the filter
        // pipeline.
        LiveData totalResult = AppExtensionsKt.switchMap(totalInput, new TotalMapper<>());
        h.d(totalResult, "Transformations.switchMap(this) { transform(it) }");
        total = totalResult;
        lastSortKey = "";
    }

    /**
     * Hands the key and this view model to the reSaveFilterWithSort block under the view model
     * scope, which is tied to this view model's lifetime.
     */
    public final void saveSortOrder(String key) {
        h.e(key, "key");
        n0.W(AppExtensionsKt.getViewModelScope(this), null, null, new FilterViewModel$reSaveFilterWithSort$1(this, key, null), 3, null);
    }
}

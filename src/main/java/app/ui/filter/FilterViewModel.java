/*
 * Keeps the filter screen's state in two input-to-result chains. Values set on filterInput are
 * switch-mapped through FilterStateMapper into filterResult, and values set on totalInput through
 * TotalMapper into total. Each new input drops the previous result stream. Sort keys are saved
 * asynchronously in the view model's coroutine scope through SortSaver.
 */
package app.ui.filter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dev.pimmer.models.FilterStateData;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.filter.SortSaver;

import app.recyclerview.SingleEventLiveData;
import app.data.preferences.CatalogDataRepository;
import app.data.preferences.ProductsRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles the state of the filter engine
 *
 * Switch-maps the filter input to a filter result and the total input to a total
 * Re-saves the filter with a sort key
 */
public final class FilterViewModel extends ViewModel {
    public boolean initialized;
    public final CatalogDataRepository catalogRepository;
    public final ProductsRepository productsRepository;
    public final SharedPreferencesDataSource preferences;

    /**
     * The filter state starts as FilterStateData(null, 0, 0) until something replaces it.
     */
    public FilterStateData filterState;
    public SingleEventLiveData<FilterStateData> filterInput;
    public LiveData<FilterStateData> filterResult;

    public final SingleEventLiveData<Integer> totalInput;
    public LiveData<Integer> total;

    public String sortKey;
    public String lastSortKey;

    public FilterViewModel(CatalogDataRepository catalogRepository, ProductsRepository productsRepository,
            SharedPreferencesDataSource sharedPreferencesDataSource) {
        super();
        Intrinsics.checkNotNullParameter(catalogRepository, "catalogRepository");
        Intrinsics.checkNotNullParameter(productsRepository, "productsRepository");
        Intrinsics.checkNotNullParameter(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.catalogRepository = catalogRepository;
        this.productsRepository = productsRepository;
        preferences = sharedPreferencesDataSource;
        filterState = new FilterStateData(null, 0, 0);
        // filterInput must exist before the switchMap below, which observes it as its source.
        SingleEventLiveData<FilterStateData> input = filterInput = new SingleEventLiveData<>();
        sortKey = "";
        // filterResult emits nothing until filterInput gets a value and an observer watches
        // filterResult.
        LiveData result = Transformations.switchMap(input, new FilterStateMapper<>(this));
        Intrinsics.checkNotNullExpressionValue(result, "Transformations.switchMap(this) { transform(it) }");
        filterResult = result;
        totalInput = new SingleEventLiveData<>();
        // total works the same way, fed by totalInput.
        LiveData totalResult = Transformations.switchMap(totalInput, new TotalMapper<>());
        Intrinsics.checkNotNullExpressionValue(totalResult, "Transformations.switchMap(this) { transform(it) }");
        total = totalResult;
        // Both sortKey and lastSortKey start as empty strings rather than null.
        lastSortKey = "";
    }

    public final void saveSortOrder(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A null key throws before launch. The coroutine runs in viewModelScope, so it is
        // cancelled when the view model is cleared, and repeated calls each launch their own save.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new SortSaver(this, key).save(continuation));
    }
}

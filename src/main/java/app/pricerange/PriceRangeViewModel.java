package app.pricerange;

import androidx.lifecycle.LiveData;

import app.api.CartApi.AppExtensionsKt;
import app.data.preferences.CatalogDataRepository;
import app.data.preferences.ProductsRepository;
import app.recyclerview.SingleEventLiveData;

import com.dev.pimmer.models.FilterStateData;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.priseRange.PriceRangeViewModel$updateItemCount$1;

import m.o.p0;

/**
 * View model for the price range screen. Three single-event inputs feed three switchMapped
 * outputs.
 */
public final class PriceRangeViewModel extends p0 {
    public final CatalogDataRepository catalogRepository;
    public String categoryId;
    public FilterStateData filterState;
    public LiveData<FilterStateData> filterStateResult;
    public SingleEventLiveData<Integer> itemCount;
    public LiveData<Integer> itemCountLiveData;
    public SingleEventLiveData<FilterStateData> queryFlow;
    public final ProductsRepository remoteRepository;
    public final SharedPreferencesDataSource sharedPreferencesDataSource;
    public boolean submitting;
    public String textQuery;
    public LiveData<q.e> triggerRangeButtonActivation;
    public SingleEventLiveData<q.e> triggerRangeButtonActivationInput;

    public PriceRangeViewModel(CatalogDataRepository catalogDataRepository, ProductsRepository productsRepository, SharedPreferencesDataSource sharedPreferencesDataSource2) {
        q.j.b.h.e(catalogDataRepository, "catalogRepository");
        q.j.b.h.e(productsRepository, "productsRepository");
        q.j.b.h.e(sharedPreferencesDataSource2, "sharedPreferencesDataSource");
        this.catalogRepository = catalogDataRepository;
        this.remoteRepository = productsRepository;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource2;
        // The inputs must exist before the switchMap calls below wrap them. Moving those calls
        // earlier would hand them null sources.
        this.itemCount = new SingleEventLiveData<>();
        // Starts with a default filter state and an empty query and category, so reads made before
        // the screen fills them still get non-null values.
        this.filterState = new FilterStateData(null, 0, 0, 7, null);
        this.triggerRangeButtonActivationInput = new SingleEventLiveData<>();
        SingleEventLiveData<FilterStateData> singleEventLiveData = new SingleEventLiveData<>();
        this.queryFlow = singleEventLiveData;
        this.textQuery = "";
        this.categoryId = "";
        // Switched on queryFlow, so only the latest query's result reaches filterStateResult.
        LiveData<FilterStateData> switchMap = AppExtensionsKt.switchMap(singleEventLiveData, new FilterStateSwitchMapper(this));
        q.j.b.h.d(switchMap, "Transformations.switchMap(this) { transform(it) }");
        this.filterStateResult = switchMap;
        LiveData<q.e> switchMap2 = AppExtensionsKt.switchMap(this.triggerRangeButtonActivationInput, new PriceRangeSwitchMapper(this));
        q.j.b.h.d(switchMap2, "Transformations.switchMap(this) { transform(it) }");
        this.triggerRangeButtonActivation = switchMap2;
        LiveData<Integer> switchMap3 = AppExtensionsKt.switchMap(this.itemCount, new ItemCountSwitchMapper());
        q.j.b.h.d(switchMap3, "Transformations.switchMap(this) { transform(it) }");
        this.itemCountLiveData = switchMap3;
    }

    /**
     * Static, so it takes the view model as an argument. The work is bound to getViewModelScope of
     * that instance.
     */
    public static final void updateItemCount(PriceRangeViewModel priceRangeViewModel) {
        n.g.b.y.n0.W(AppExtensionsKt.getViewModelScope(priceRangeViewModel), null, null, new PriceRangeViewModel$updateItemCount$1(priceRangeViewModel, null), 3, null);
    }
}

/*
 * Holds the price range screen's state and starts its coroutine work. Three single-event inputs
 * each feed a switchMap built in the constructor: queryFlow feeds filterStateResult,
 * triggerRangeButtonActivationInput feeds triggerRangeButtonActivation, and itemCount feeds
 * itemCountLiveData. The public launch methods run Kotlin helpers in viewModelScope and pass them
 * this view model, so their jobs are cancelled when the view model is cleared.
 */
package app.pricerange;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.preferences.CatalogDataRepository;
import app.data.preferences.ProductsRepository;
import app.recyclerview.SingleEventLiveData;

import com.dev.pimmer.models.FilterStateData;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.priseRange.LoadFilterStateKt;
import com.dev.pimmer.ui.priseRange.ReSaveFilterStateByPriceKt;
import com.dev.pimmer.ui.priseRange.UpdateItemCountKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PriceRangeViewModel extends ViewModel {
    public final CatalogDataRepository catalogRepository;
    public String categoryId;
    /**
     * Starts as FilterStateData(null, 0, 0), so it already holds a value before any saved state is
     * loaded.
     */
    public FilterStateData filterState;
    public LiveData<FilterStateData> filterStateResult;
    public SingleEventLiveData<Integer> itemCount;
    public LiveData<Integer> itemCountLiveData;
    /**
     * The switchMap below observes the object held here at construction time. Assigning a new
     * SingleEventLiveData to this field later would leave filterStateResult listening to the old
     * one, and the same holds for itemCount and triggerRangeButtonActivationInput.
     */
    public SingleEventLiveData<FilterStateData> queryFlow;
    public final ProductsRepository remoteRepository;
    public final SharedPreferencesDataSource sharedPreferencesDataSource;
    public boolean submitting;
    public String textQuery;
    public LiveData<Unit> triggerRangeButtonActivation;
    public SingleEventLiveData<Unit> triggerRangeButtonActivationInput;

    public PriceRangeViewModel(CatalogDataRepository catalogDataRepository, ProductsRepository productsRepository, SharedPreferencesDataSource sharedPreferencesDataSource2) {
        Intrinsics.checkNotNullParameter(catalogDataRepository, "catalogRepository");
        Intrinsics.checkNotNullParameter(productsRepository, "productsRepository");
        Intrinsics.checkNotNullParameter(sharedPreferencesDataSource2, "sharedPreferencesDataSource");
        this.catalogRepository = catalogDataRepository;
        this.remoteRepository = productsRepository;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource2;
        this.itemCount = new SingleEventLiveData<>();
        this.filterState = new FilterStateData(null, 0, 0);
        this.triggerRangeButtonActivationInput = new SingleEventLiveData<>();
        SingleEventLiveData<FilterStateData> singleEventLiveData = new SingleEventLiveData<>();
        this.queryFlow = singleEventLiveData;
        // Both strings are non-null from construction on.
        this.textQuery = "";
        this.categoryId = "";
        LiveData<FilterStateData> switchMap = Transformations.switchMap(singleEventLiveData, new FilterStateSwitchMapper(this));
        Intrinsics.checkNotNullExpressionValue(switchMap, "Transformations.switchMap(this) { transform(it) }");
        this.filterStateResult = switchMap;
        LiveData<Unit> switchMap2 = Transformations.switchMap(this.triggerRangeButtonActivationInput, new PriceRangeSwitchMapper(this));
        Intrinsics.checkNotNullExpressionValue(switchMap2, "Transformations.switchMap(this) { transform(it) }");
        this.triggerRangeButtonActivation = switchMap2;
        // ItemCountSwitchMapper is the only one of the three mappers built without this view
        // model.
        LiveData<Integer> switchMap3 = Transformations.switchMap(this.itemCount, new ItemCountSwitchMapper());
        Intrinsics.checkNotNullExpressionValue(switchMap3, "Transformations.switchMap(this) { transform(it) }");
        this.itemCountLiveData = switchMap3;
    }

    /**
     * A static form that takes the view model as an argument. Like the instance methods it returns
     * at once, and the count update runs later in viewModelScope.
     */
    public static final void updateItemCount(PriceRangeViewModel priceRangeViewModel) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(priceRangeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> UpdateItemCountKt.updateItemCount(priceRangeViewModel, continuation));
    }

    /**
     * Reads the saved filter into queryFlow, which fills the price fields.
     */
    public final void getFilterState() {
        // The launched Job is dropped, so a caller cannot wait for or cancel this load except by
        // clearing the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadFilterStateKt.getFilterState(this, continuation));
    }

    /**
     * Saves the filter with the given prices and then fires the save trigger.
     */
    public final void reSaveFilterStateByPrice(int priceFrom, int priceTo) {
        // priceFrom and priceTo are passed on as given, with no range check here. Two calls start
        // two independent coroutines, and this code does not fix the order in which they finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ReSaveFilterStateByPriceKt.reSaveFilterStateByPrice(this, priceFrom, priceTo, continuation));
    }
}

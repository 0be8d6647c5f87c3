/*
 * Holds the search results screen's state and starts its work as coroutines in the view model
 * scope. Two single-event LiveData values act as triggers: setting searchParams makes
 * searchResults switch to a new coroutine LiveData built from those params, and setting
 * storeTrigger does the same for storeResults. finishUpdate sets the store trigger after the base
 * class finishes its update. search, fetchStore, getSearchCategories and saveQuery each launch
 * their own coroutine and return at once. A rendezvous channel, exposed as a flow, carries
 * SearchIntent values.
 */
package app.cart;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.data.preferences.CatalogDataRepository;
import app.pagination.PaginationViewModel;
import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;

import com.dev.pimmer.models.SearchResponse;
import com.dev.pimmer.models.SearchResultParams;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.catalogSearchResults.CatalogSearchResultsViewModelGetSearchCategories1;
import com.dev.pimmer.ui.catalogSearchResults.CatalogSearchResultsViewModelGetStore1;
import com.dev.pimmer.ui.catalogSearchResults.CatalogSearchResultsViewModelSaveQuery1;
import com.dev.pimmer.ui.catalogSearchResults.CatalogSearchResultsViewModelSearch1;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CatalogSearchResultsViewModel extends PaginationViewModel {

    public final CatalogDataRepository catalogRepository;
    public final SharedPreferencesDataSource preferencesDataSource;
    public final Channel<SearchIntent> intentChannel;
    public final Flow<SearchIntent> intentFlow;
    /**
     * Setting a value here is what starts a search, because the constructor maps it through
     * switchMap into searchResults.
     */
    public final SingleEventLiveData<SearchResultParams> searchParams;
    public final MutableLiveData<Boolean> isLoading3;
    public LiveData<Resource<SearchResponse>> searchResults;
    public SearchResultParams lastParams;
    public final SingleEventLiveData<Object> storeTrigger;
    public LiveData<Resource<SearchResponse>> storeResults;

    public CatalogSearchResultsViewModel(CatalogDataRepository catalogRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(catalogRepository, "catalogRepository");
        Intrinsics.checkNotNullParameter(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.catalogRepository = catalogRepository;
        this.preferencesDataSource = sharedPreferencesDataSource;
        // Capacity 0 with SUSPEND makes a rendezvous channel: a sender suspends until a collector
        // of intentFlow takes the value.
        this.intentChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        // With receiveAsFlow, collectors share the channel, so each intent reaches only one of
        // them.
        this.intentFlow = FlowKt.receiveAsFlow(this.intentChannel);
        this.searchParams = new SingleEventLiveData<>();
        this.isLoading3 = new MutableLiveData<>();
        // switchMap drops the previous source when new params arrive, so searchResults stops
        // following the old search's LiveData and follows the one SearchParamsTransformation
        // builds.
        LiveData switchMap = Transformations.switchMap(this.searchParams, new SearchParamsTransformation(this));
        Intrinsics.checkNotNullExpressionValue(switchMap, "Transformations.switchMap(this) { transform(it) }");
        this.searchResults = switchMap;
        this.storeTrigger = new SingleEventLiveData<>();
        // The store results follow the same pattern, driven by storeTrigger instead of search
        // params.
        LiveData switchMap2 = Transformations.switchMap(this.storeTrigger, new SearchStoreTransformation(this));
        Intrinsics.checkNotNullExpressionValue(switchMap2, "Transformations.switchMap(this) { transform(it) }");
        this.storeResults = switchMap2;
    }

    @Override
    public void finishUpdate() {
        super.finishUpdate();
        // The value is only a trigger; SearchStoreTransformation ignores its input and builds a
        // fresh store LiveData.
        this.storeTrigger.setValue(null);
    }

    public final void search(String query, String categoryId, int page) {

        // Both strings are checked before launching, so a null fails on the caller's thread rather
        // than inside the coroutine.
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        // Each call launches an independent coroutine, so two quick calls run two searches side by
        // side.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new CatalogSearchResultsViewModelSearch1(this, query, categoryId, page).invoke(continuation));

    }

    public final void fetchStore(Function1<? super StoreModel, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Unlike the other launches, this block passes no continuation to its helper and returns
        // Unit itself.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    new CatalogSearchResultsViewModelGetStore1(callback).invoke();
                    return Unit.INSTANCE;
                });


    }

    /**
     * Sets the search params from the query, the sale mode and the saved filter; the results
     * follow them.
     */
    public final void getSearchCategories(String query, int sale) {
        Intrinsics.checkNotNullParameter(query, "query");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new CatalogSearchResultsViewModelGetSearchCategories1(this, query, sale).invoke(continuation));
    }

    /**
     * Puts the query at the head of the saved search history.
     */
    public final void saveQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new CatalogSearchResultsViewModelSaveQuery1(this, query).invoke(continuation));
    }
}

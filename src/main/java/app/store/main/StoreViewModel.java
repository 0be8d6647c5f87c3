/*
 * Holds the state of the store main page. refreshTrigger and searchTrigger feed switchMap
 * transforms that rebuild the main-page and search-result LiveData. storeLiveData keeps the
 * current store, and a rendezvous channel carries one-off StoreEvents to the fragment's collector.
 * Loading the store, favourites and clearing flags run as coroutines in the view model scope,
 * through helper functions that receive this instance. Pagination comes from PaginationViewModel,
 * and the finishUpdate override here also triggers a main-page reload.
 */
package app.store.main;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dev.pimmer.models.DataFStore;
import com.dev.pimmer.models.GeneralInfo;
import com.dev.pimmer.models.MainPage;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.store.StoreViewModelAddToFavClickedKt;
import com.dev.pimmer.ui.store.StoreViewModelClearFlagsKt;
import com.dev.pimmer.ui.store.StoreViewModelLoadStoreKt;
import com.dev.pimmer.ui.views.pagination.PaginationView;

import java.util.List;

import app.data.preferences.StoreRepository;
import app.pagination.PaginationViewModel;
import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

public final class StoreViewModel extends PaginationViewModel {
    public LiveData<Resource<MainPage>> mainPageLiveData;
    public LiveData<Resource<List<DataFStore>>> searchResultsLiveData;
    /**
     * With capacity 0 and SUSPEND, a send waits until the collector takes the event, so events are
     * never buffered.
     */
    public final Channel<StoreEvent> cartEvents;
    /**
     * receiveAsFlow delivers each event to only one collector and does not replay events to
     * collectors that start later.
     */
    public final Flow<StoreEvent> cartEventFlow;
    public final MutableLiveData<Boolean> favoriteLiveData;
    public final SingleEventLiveData<String> searchTrigger;
    /**
     * Setting any value, null included, triggers a main-page reload through the switchMap below.
     */
    public final SingleEventLiveData<Object> refreshTrigger = new SingleEventLiveData<>();
    /**
     * Starts as null, so readers such as the share intent and the event collector must handle a
     * missing store.
     */
    public final MutableLiveData<StoreModel> storeLiveData = new MutableLiveData<>(null);

    public final SharedPreferencesDataSource preferences;
    public final StoreRepository storeRepository;

    public StoreViewModel(StoreRepository storeRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        super();
        Intrinsics.checkNotNullParameter(storeRepository, "storeRepository");
        Intrinsics.checkNotNullParameter(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.storeRepository = storeRepository;
        this.preferences = sharedPreferencesDataSource;
        // Each refreshTrigger emission replaces the previous main-page source, so observers stop
        // following the older load.
        LiveData<Resource<MainPage>> mainPage = Transformations.switchMap(this.refreshTrigger, new StoreCartSwitchMap<>(this));
        Intrinsics.checkNotNullExpressionValue(mainPage, "Transformations.switchMap(this) { transform(it) }");
        this.mainPageLiveData = mainPage;
        this.cartEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.cartEventFlow = FlowKt.receiveAsFlow(this.cartEvents);
        this.favoriteLiveData = new MutableLiveData<>(false);
        this.searchTrigger = new SingleEventLiveData<>();
        LiveData<Resource<List<DataFStore>>> searchResults = Transformations.switchMap(this.searchTrigger, new StoreQuerySwitchMap<>(this));
        Intrinsics.checkNotNullExpressionValue(searchResults, "Transformations.switchMap(this) { transform(it) }");
        this.searchResultsLiveData = searchResults;
    }

    @Override
    public void finishUpdate() {
        super.finishUpdate();
        // Runs after the base update has finished, so the reload comes after it.
        this.refreshTrigger.setValue(null);
    }

    @Override
    public void submitItems(PaginationView paginationView, List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(paginationView, "paginationView");
        Intrinsics.checkNotNullParameter(list, "list");
        // While a load is in progress, the submitted list is dropped instead of redrawn; only the
        // log records this.
        if (this.isLoading) {
            Log.i("PaginationViewModel", "addData: last data was already cached, no need to redraw");
        } else {
            super.submitItems(paginationView, list);
        }
    }

    /**
     * Returns at once. The favourites call runs in the view model scope and is cancelled when the
     * view model is cleared.
     */
    public final void addToFavorites() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> StoreViewModelAddToFavClickedKt.addToFavClicked(this, continuation));
    }

    public final void clearFlags() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> StoreViewModelClearFlagsKt.clearFlags(this, continuation));
    }

    public final void loadStore() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> StoreViewModelLoadStoreKt.loadStore(this, continuation));
    }

    public final void setStore(StoreModel store) {
        // LiveData.setValue has to be called on the main thread.
        this.storeLiveData.setValue(store);
    }

    public final Intent buildShareIntent() {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // The subject is an empty string. The text is the store URL, or null if the store or its
        // general info is missing.
        intent.putExtra("android.intent.extra.SUBJECT", "");
        StoreModel store = this.storeLiveData.getValue();
        GeneralInfo generalInfo;
        intent.putExtra("android.intent.extra.TEXT", (store == null || (generalInfo = store.getGeneralInfo()) == null) ? null : generalInfo.getStoreUrl());
        return intent;
    }
}

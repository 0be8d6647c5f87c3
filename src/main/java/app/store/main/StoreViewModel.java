package app.store.main;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.dev.pimmer.models.DataFStore;
import com.dev.pimmer.models.GeneralInfo;
import com.dev.pimmer.models.MainPage;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.store.StoreViewModel$addToFavClicked$1;
import com.dev.pimmer.ui.views.pagination.PaginationView;

import java.util.List;

import app.core.extensions.AppExtensionsKt;
import app.data.preferences.StoreRepository;
import app.pagination.PaginationViewModel;
import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;

import n.g.b.y.n0;

import q.j.b.h;

/**
 * Store page state. The main page reloads on refreshTrigger, search results follow searchTrigger,
 * and one-off events go through cartEvents.
 */
public final class StoreViewModel extends PaginationViewModel {
    public LiveData<Resource<MainPage>> mainPageLiveData;
    public LiveData<Resource<List<DataFStore>>> searchResultsLiveData;
    public final r.a.e2.k_2<StoreEvent> cartEvents;
    public final r.a.f2.b<StoreEvent> cartEventFlow;
    public final m.o.a0<Boolean> loadingFlag;
    public final SingleEventLiveData<String> searchTrigger;
    public final SingleEventLiveData<Object> refreshTrigger = new SingleEventLiveData<>();
    public final m.o.a0<StoreModel> storeLiveData = new m.o.a0<>(null);

    public final SharedPreferencesDataSource preferences;
    public final StoreRepository storeRepository;

    public StoreViewModel(StoreRepository storeRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        super();
        h.e(storeRepository, "storeRepository");
        h.e(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.storeRepository = storeRepository;
        this.preferences = sharedPreferencesDataSource;
        // mainPageLiveData is built through StoreCartSwitchMap, which also sets pageSize to 2 on
        // each trigger.
        LiveData<Resource<MainPage>> mainPage = AppExtensionsKt.switchMap(this.refreshTrigger, new StoreCartSwitchMap<>(this));
        h.d(mainPage, "Transformations.switchMap(this) { transform(it) }");
        this.mainPageLiveData = mainPage;
        this.cartEvents = n0.a(0, null, null, 7);
        // cartEventFlow is derived from cartEvents, so cartEvents must be assigned first.
        this.cartEventFlow = n0.h0(this.cartEvents);
        this.loadingFlag = new m.o.a0<>(false);
        this.searchTrigger = new SingleEventLiveData<>();
        LiveData<Resource<List<DataFStore>>> searchResults = AppExtensionsKt.switchMap(this.searchTrigger, new StoreQuerySwitchMap<>(this));
        h.d(searchResults, "Transformations.switchMap(this) { transform(it) }");
        this.searchResultsLiveData = searchResults;
    }

    @Override
    public void finishUpdate() {
        super.finishUpdate();
        // Passing null to refreshTrigger after the base update feeds the switch map that builds
        // mainPageLiveData.
        this.refreshTrigger.k(null);
    }

    @Override
    public void submitItems(PaginationView paginationView, List<? extends Object> list) {
        h.e(paginationView, "paginationView");
        h.e(list, "list");
        // While isLoading is set, the list is not resubmitted and the view stays as already drawn.
        if (this.isLoading) {
            Log.i("PaginationViewModel", "addData: last data was already cached, no need to redraw");
        } else {
            super.submitItems(paginationView, list);
        }
    }

    public final void addToFavorites() {
        n0.W(AppExtensionsKt.getViewModelScope(this), null, null, new StoreViewModel$addToFavClicked$1(this, null), 3, null);
    }

    public final Intent buildShareIntent() {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // The subject is empty. The text is the store URL, or null when there is no store or no
        // general info.
        intent.putExtra("android.intent.extra.SUBJECT", "");
        StoreModel store = this.storeLiveData.d();
        GeneralInfo generalInfo;
        intent.putExtra("android.intent.extra.TEXT", (store == null || (generalInfo = store.getGeneralInfo()) == null) ? null : generalInfo.getStoreUrl());
        return intent;
    }
}

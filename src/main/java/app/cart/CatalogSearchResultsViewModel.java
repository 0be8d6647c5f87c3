package app.cart;

import androidx.lifecycle.LiveData;

import app.client.core.common.ext.AppExtensionsKt;
import app.data.preferences.CatalogDataRepository;
import app.pagination.PaginationViewModel;
import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;

import com.dev.pimmer.models.SearchResponse;
import com.dev.pimmer.models.SearchResultParams;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.catalogSearchResults.CatalogSearchResultsViewModel$getStore$1;
import com.dev.pimmer.ui.catalogSearchResults.CatalogSearchResultsViewModel$search$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;

import m.o.a0;

import n.g.b.y.n0;

/**
 * Search results view model. searchParams and storeTrigger each drive a switchMap, which produce
 * searchResults and storeResults.
 */
public final class CatalogSearchResultsViewModel extends PaginationViewModel {

    public final CatalogDataRepository catalogRepository;
    public final SharedPreferencesDataSource preferencesDataSource;
    public final Channel<SearchIntent> intentChannel;
    public final Flow<SearchIntent> intentFlow;
    public final SingleEventLiveData<SearchResultParams> searchParams;
    public final a0<Boolean> isLoading3;
    public LiveData<Resource<SearchResponse>> searchResults;
    public SearchResultParams lastParams;
    public final SingleEventLiveData<Object> storeTrigger;
    public LiveData<Resource<SearchResponse>> storeResults;

    public CatalogSearchResultsViewModel(CatalogDataRepository catalogRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(catalogRepository, "catalogRepository");
        Intrinsics.checkNotNullParameter(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.catalogRepository = catalogRepository;
        this.preferencesDataSource = sharedPreferencesDataSource;
        this.intentChannel = n0.a(0, null, null, 7);
        this.intentFlow = n0.h0(this.intentChannel);
        this.searchParams = new SingleEventLiveData<>();
        this.isLoading3 = new a0<>();
        // searchParams is created first because switchMap takes it as its source. A new params
        // value discards the previous search liveData.
        LiveData switchMap = AppExtensionsKt.switchMap(this.searchParams, new SearchParamsTransformation(this));
        // Rejects a null result, so searchResults is never null after construction. The same holds
        // for storeResults below.
        Intrinsics.checkNotNullExpressionValue(switchMap, "Transformations.switchMap(this) { transform(it) }");
        this.searchResults = switchMap;
        this.storeTrigger = new SingleEventLiveData<>();
        LiveData switchMap2 = AppExtensionsKt.switchMap(this.storeTrigger, new SearchStoreTransformation(this));
        Intrinsics.checkNotNullExpressionValue(switchMap2, "Transformations.switchMap(this) { transform(it) }");
        this.storeResults = switchMap2;
    }

    @Override
    public void finishUpdate() {
        super.finishUpdate();
        // Every finished update emits null on storeTrigger. Because SearchStoreTransformation
        // ignores the value, this rebuilds the store liveData after each update.
        this.storeTrigger.setValue(null);
    }

    /**
     * Rejects a null query or categoryId before starting the search coroutine for the given page.
     */
    public final void search(String query, String categoryId, int page) {

        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        n0.W(AppExtensionsKt.getViewModelScope(this), null, null, new CatalogSearchResultsViewModel$search$1(this, query, categoryId, page, null), 3, null);

    }

    /**
     * Only the callback is handed to the coroutine. The store reaches the caller through that
     * callback, not through a return value.
     */
    public final void fetchStore(Function1<? super StoreModel, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        n0.W(AppExtensionsKt.getViewModelScope(this), null, null, new CatalogSearchResultsViewModel$getStore$1(callback, null), 3, null);


    }
}

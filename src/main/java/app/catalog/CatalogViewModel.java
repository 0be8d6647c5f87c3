/*
 * Drives the catalog screen's paging and click handling on top of PaginationViewModel. There are
 * two trigger live data, each feeding a switch map. The categories trigger loads product-count
 * data with page size 10, and the products trigger loads catalog-model data with page size 20.
 * finishUpdate fires only one of them, chosen by whether the current store's catalog has
 * categories. That flag is read from the activity's stored store at construction and again in
 * reset, and click handlers run jobs in the view model scope while actionFlow exposes the event
 * channel.
 */
package app.catalog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.dev.pimmer.models.CatalogModel;
import com.dev.pimmer.models.OuterModel;
import com.dev.pimmer.models.OuterProductModel;
import com.dev.pimmer.models.Settings;
import com.dev.pimmer.models.StoreCatalogModel;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.PimStoreActivity;
import com.dev.pimmer.ui.catalog.FavoriteClickedJob;
import com.dev.pimmer.ui.catalog.GetStoreSettingsJob;
import com.dev.pimmer.ui.catalog.SalesClickedJob;
import com.dev.pimmer.ui.catalog.SetCatalogModelJob;
import com.dev.pimmer.ui.catalog.ToCartClickedJob;

import java.util.Objects;

import app.data.preferences.CatalogDataRepository;
import app.data.preferences.ProductsRepository;
import app.pagination.PaginationViewModel;
import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

/**
 * The view model of the catalog screens. It pages the catalog content, choosing the source by
 * whether the store's catalog has categories, and exposes a flow of catalog events.
 */
public final class CatalogViewModel extends PaginationViewModel {
    /**
     * When true, finishUpdate fires productsTrigger, otherwise categoriesTrigger; it is refreshed
     * only in the constructor and in reset.
     */
    public boolean hasCategories;

    /**
     * Capacity 0 makes a rendezvous channel: with SUSPEND, a sender waits until a collector of
     * actionFlow takes the event.
     */
    public final Channel<CatalogEvent> actionChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    /**
     * receiveAsFlow hands each event to only one collector, and events are not replayed to
     * collectors that start later.
     */
    public final Flow<CatalogEvent> actionFlow = FlowKt.receiveAsFlow(this.actionChannel);
    public final CatalogDataRepository catalogRepository;

    /**
     * Each value set on categoriesTrigger makes switchMap drop the previous source and observe a
     * newly started load.
     */
    public LiveData<Resource<OuterProductModel>> categoriesLiveData;

    public final SingleEventLiveData<Object> categoriesTrigger;

    /**
     * Starts as the same object as pageNumberInput; since it is not final it may be reassigned,
     * while pageNumberInput keeps the original.
     */
    public SingleEventLiveData<Integer> pageNumber;
    public final SingleEventLiveData<Integer> pageNumberInput;
    public final ProductsRepository productsRepository;
    public final LiveData<Resource<OuterModel<CatalogModel>>> productsLiveData;
    public final SingleEventLiveData<Object> productsTrigger;
    public final SharedPreferencesDataSource preferences;
    public final SingleEventLiveData<Settings> settingsLiveData;

    public CatalogViewModel(CatalogDataRepository catalogDataRepository, ProductsRepository productsRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(catalogDataRepository, "catalogRepository");
        Intrinsics.checkNotNullParameter(productsRepository, "productsRepository");
        Intrinsics.checkNotNullParameter(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.catalogRepository = catalogDataRepository;
        this.productsRepository = productsRepository;
        this.preferences = sharedPreferencesDataSource;
        Objects.requireNonNull(PimStoreActivity.Companion);
        // A missing store or catalog leaves hasCategories false, so finishUpdate will use
        // categoriesTrigger.
        StoreModel storeModel = PimStoreActivity.storeTemp;
        boolean z = false;
        if (storeModel != null) {
            StoreCatalogModel catalog = storeModel.getCatalog();
            if (catalog != null) {
                z = catalog.getHasCategories();
            }
        }
        this.hasCategories = z;
        SingleEventLiveData<Integer> singleEventLiveData = new SingleEventLiveData<>();
        this.pageNumberInput = singleEventLiveData;
        this.pageNumber = singleEventLiveData;
        this.settingsLiveData = new SingleEventLiveData<>();
        this.categoriesTrigger = new SingleEventLiveData<>();
        // Any value set on categoriesTrigger, null included, runs CatalogSwitchMapOne, which sets
        // pageSize to 10 and starts a new load.
        LiveData data = Transformations.switchMap(this.categoriesTrigger, new CatalogSwitchMapOne<>(this));
        Intrinsics.checkNotNullExpressionValue(data, "Transformations.switchMap(this) { transform(it) }");
        this.categoriesLiveData = data;
        this.productsTrigger = new SingleEventLiveData<>();
        // Any value set on productsTrigger runs CatalogSwitchMapTwo, which sets pageSize to 20 and
        // starts a new load.
        LiveData data1 = Transformations.switchMap(this.productsTrigger, new CatalogSwitchMapTwo<>(this));
        Intrinsics.checkNotNullExpressionValue(data1, "Transformations.switchMap(this) { transform(it) }");
        this.productsLiveData = data1;
    }

    @Override
    public void finishUpdate() {
        // The base call clears isLoading unless the end is reached; then setting null on the
        // chosen trigger starts that source's load. LiveData.setValue must run on the main thread.
        super.finishUpdate();
        (this.hasCategories ? this.productsTrigger : this.categoriesTrigger).setValue(null);
    }

    @Override
    public void reset() {
        boolean z;
        StoreCatalogModel catalog;
        PimStoreActivity.Companion.getClass();
        StoreModel storeModel = PimStoreActivity.storeTemp;
        if (storeModel != null && (catalog = storeModel.getCatalog()) != null) {
            z = catalog.getHasCategories();
        } else {
            z = false;
        }
        // The flag is refreshed before super.reset because the base reset ends by calling
        // finishUpdate. That call lands in this class's override, which picks the trigger from
        // hasCategories.
        this.hasCategories = z;
        super.reset();
    }

    public void getStoreSettings() {
        // Called directly on the caller's thread rather than launched in the view model scope like
        // the handlers below.
        new GetStoreSettingsJob(this).run();
    }

    public void favoriteClicked() {
        // Launched in viewModelScope, so the job is cancelled when the view model is cleared;
        // DEFAULT start schedules it immediately.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new FavoriteClickedJob(this).run(continuation));
    }

    public void salesClicked() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new SalesClickedJob(this).run(continuation));
    }

    public void toCartClicked() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ToCartClickedJob(this).run(continuation));
    }

    public void setCatalogModel(CatalogModel catalogModel) {
        // The catalog model is captured by the lambda and passed to the job when the coroutine
        // runs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new SetCatalogModelJob(this, catalogModel).run(continuation));
    }
}

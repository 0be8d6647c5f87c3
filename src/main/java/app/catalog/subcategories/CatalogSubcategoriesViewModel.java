/*
 * Drives the catalog subcategories screen. It keeps the current category id in searchText and
 * loads either a categories page or a subcategories list. Firing a trigger LiveData makes
 * switchMap ask CategoryLoadMapper or SubcategoryLoadMapper for a new loading LiveData, and the
 * mapper first sets pageSize to 5 or 15. finishUpdate, which loadMore reuses, picks the trigger
 * from the settings of the store held in PimStoreActivity.storeTemp. One-shot navigation events
 * travel through a rendezvous channel that is exposed as a flow.
 */
package app.catalog.subcategories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.dev.pimmer.models.CatalogModel;
import com.dev.pimmer.models.OuterModel;
import com.dev.pimmer.models.OuterProductModel;
import com.dev.pimmer.models.Settings;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.PimStoreActivity;
import com.dev.pimmer.ui.catalogSubcategories.StoreSettingsLoader;

import app.pagination.PaginationViewModel;

import app.data.preferences.CatalogDataRepository;
import app.data.preferences.ProductsRepository;

import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CatalogSubcategoriesViewModel extends PaginationViewModel {

    public final CatalogDataRepository catalogRepository;

    public final ProductsRepository productsRepository;

    public final SharedPreferencesDataSource sharedPreferencesDataSource;

    /**
     * Capacity 0 with SUSPEND makes a rendezvous channel: a sender suspends until a collector of
     * state takes the event, so no events are buffered.
     */
    public final Channel<CatalogEvent> stateFlow;

    /**
     * receiveAsFlow hands each event to only one collector, even when several collect.
     */
    public final Flow<CatalogEvent> state;

    /**
     * Starts empty, and both set methods overwrite it with a category id before firing their
     * trigger.
     */
    public String searchText;

    public final SingleEventLiveData<Settings> settingsLiveData;
    /**
     * The trigger's value is never read: setting null only signals switchMap to start a new load.
     */
    public final SingleEventLiveData<Object> categoriesTrigger;

    public LiveData<Resource<OuterProductModel>> categoriesLiveData;

    public final SingleEventLiveData<Object> subcategoriesTrigger;

    public final LiveData<Resource<OuterModel<CatalogModel>>> subcategoriesLiveData;

    @Override
    public void finishUpdate() {
        super.finishUpdate();
        StoreModel storeTemp = PimStoreActivity.storeTemp;
        Settings settings;
        boolean showCategories;
        // Categories are chosen only when a store is held, the store has settings and
        // viewCategories is true. A null store or null settings falls back to subcategories.
        if (storeTemp == null || (settings = storeTemp.getSettings()) == null || !settings.getViewCategories()) {
            showCategories = false;
        } else {
            showCategories = true;
        }
        if (showCategories) {
            this.categoriesTrigger.setValue(null);
        } else {
            this.subcategoriesTrigger.setValue(null);
        }
    }

    public CatalogSubcategoriesViewModel(CatalogDataRepository catalogRepository, ProductsRepository productsRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(catalogRepository, "catalogRepository");
        Intrinsics.checkNotNullParameter(productsRepository, "productsRepository");
        Intrinsics.checkNotNullParameter(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.catalogRepository = catalogRepository;
        this.productsRepository = productsRepository;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource;
        this.stateFlow = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.state = FlowKt.receiveAsFlow(this.stateFlow);
        this.searchText = "";
        this.settingsLiveData = new SingleEventLiveData<>();
        this.categoriesTrigger = new SingleEventLiveData<>();
        // Each time the trigger fires, switchMap stops observing the previous load, so only the
        // latest request feeds categoriesLiveData.
        LiveData categoriesData = Transformations.switchMap(this.categoriesTrigger, new CategoryLoadMapper<>(this));
        Intrinsics.checkNotNullExpressionValue(categoriesData, "Transformations.switchMap(this) { transform(it) }");
        this.categoriesLiveData = categoriesData;
        this.subcategoriesTrigger = new SingleEventLiveData<>();
        LiveData subcategoriesData = Transformations.switchMap(this.subcategoriesTrigger, new SubcategoryLoadMapper<>(this));
        Intrinsics.checkNotNullExpressionValue(subcategoriesData, "Transformations.switchMap(this) { transform(it) }");
        this.subcategoriesLiveData = subcategoriesData;
    }

    /**
     * The loader runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    public void getStoreSettings() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new StoreSettingsLoader(this).invoke(continuation));
    }

    /**
     * Delegates to finishUpdate, so loading more fires whichever trigger the store settings
     * select, using the current searchText.
     */
    public void loadMore() {
        finishUpdate();
    }

    /**
     * The category id becomes the query of the loads, and the categories list is loaded.
     */
    public void setSearchQueryForCategories(String categoryId) {
        this.searchText = categoryId;
        this.categoriesTrigger.setValue(null);
    }

    /**
     * The category id becomes the query of the loads, and the subcategories list is loaded.
     */
    public void setSearchQueryForSubCategories(String categoryId) {
        this.searchText = categoryId;
        this.subcategoriesTrigger.setValue(null);
    }
}

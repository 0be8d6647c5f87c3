package app.catalog.subcategories;

import androidx.lifecycle.LiveData;

import com.dev.pimmer.models.CatalogModel;
import com.dev.pimmer.models.OuterModel;
import com.dev.pimmer.models.OuterProductModel;
import com.dev.pimmer.models.Settings;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.PimStoreActivity;

import app.pagination.PaginationViewModel;

import app.core.extensions.AppExtensionsKt;

import app.data.preferences.CatalogDataRepository;
import app.data.preferences.ProductsRepository;

import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;

import n.g.b.y.n0;

/**
 * Drives the subcategories screen. Exactly one of two triggers feeds each load: categories or
 * subcategories.
 */
public final class CatalogSubcategoriesViewModel extends PaginationViewModel {

    public final CatalogDataRepository catalogRepository;

    public final ProductsRepository productsRepository;

    public final SharedPreferencesDataSource sharedPreferencesDataSource;

    /**
     * Events go into this channel, and consumers read them through state.
     */
    public final Channel<CatalogEvent> stateFlow;

    public final Flow<CatalogEvent> state;

    public String searchText;

    public final SingleEventLiveData<Settings> settingsLiveData;
    public final SingleEventLiveData<Object> categoriesTrigger;

    public LiveData<Resource<OuterProductModel>> categoriesLiveData;

    public final SingleEventLiveData<Object> subcategoriesTrigger;

    public final LiveData<Resource<OuterModel<CatalogModel>>> subcategoriesLiveData;

    /**
     * After the base update, picks a single list to reload. It never picks both.
     */
    @Override
    public void finishUpdate() {
        super.finishUpdate();
        StoreModel storeTemp = PimStoreActivity.storeTemp;
        Settings settings;
        boolean showCategories;
        // A missing store, missing settings or viewCategories false all fall back to
        // subcategories.
        if (storeTemp == null || (settings = storeTemp.getSettings()) == null || !settings.getViewCategories()) {
            showCategories = false;
        } else {
            showCategories = true;
        }
        if (showCategories) {
            this.categoriesTrigger.k(null);
        } else {
            this.subcategoriesTrigger.k(null);
        }
    }

    public CatalogSubcategoriesViewModel(CatalogDataRepository catalogRepository, ProductsRepository productsRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(catalogRepository, "catalogRepository");
        Intrinsics.checkNotNullParameter(productsRepository, "productsRepository");
        Intrinsics.checkNotNullParameter(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.catalogRepository = catalogRepository;
        this.productsRepository = productsRepository;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource;
        this.stateFlow = n0.a(0, null, null, 7);
        this.state = n0.h0(this.stateFlow);
        // Starts empty, not null.
        this.searchText = "";
        this.settingsLiveData = new SingleEventLiveData<>();
        this.categoriesTrigger = new SingleEventLiveData<>();
        // Each trigger emission makes the mapper build a new load LiveData.
        LiveData categoriesData = AppExtensionsKt.switchMap(this.categoriesTrigger, new CategoryLoadMapper<>(this));
        Intrinsics.checkNotNullExpressionValue(categoriesData, "Transformations.switchMap(this) { transform(it) }");
        this.categoriesLiveData = categoriesData;
        this.subcategoriesTrigger = new SingleEventLiveData<>();
        LiveData subcategoriesData = AppExtensionsKt.switchMap(this.subcategoriesTrigger, new SubcategoryLoadMapper<>(this));
        Intrinsics.checkNotNullExpressionValue(subcategoriesData, "Transformations.switchMap(this) { transform(it) }");
        this.subcategoriesLiveData = subcategoriesData;
    }
}

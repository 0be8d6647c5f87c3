package app.catalog;

import androidx.lifecycle.LiveData;

import com.dev.pimmer.models.CatalogModel;
import com.dev.pimmer.models.OuterModel;
import com.dev.pimmer.models.OuterProductModel;
import com.dev.pimmer.models.Settings;
import com.dev.pimmer.models.StoreCatalogModel;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.PimStoreActivity;

import java.util.Objects;

import app.data.preferences.CatalogDataRepository;
import app.data.preferences.ProductsRepository;
import app.store.core.extensions.common.AppExtensionsKt;
import app.pagination.PaginationViewModel;
import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;

import n.g.b.y.n0;

import q.j.b.h;

import r.a.e2.k_2;
import r.a.f2.b;

/**
 * The view model of the catalog screens. It pages the catalog content, choosing the source by
 * whether the store's catalog has categories, and exposes a flow of catalog events.
 */
public final class CatalogViewModel extends PaginationViewModel {
    public boolean hasCategories;

    public final k_2<CatalogEvent> actionChannel = n0.a(0, null, null, 7);
    public final b<CatalogEvent> actionFlow = n0.h0(this.actionChannel);
    public final CatalogDataRepository catalogRepository;

    public LiveData<Resource<OuterProductModel>> categoriesLiveData;

    public final SingleEventLiveData<Object> categoriesTrigger;

    public SingleEventLiveData<Integer> pageNumber;
    public final SingleEventLiveData<Integer> pageNumberInput;
    public final ProductsRepository productsRepository;
    public final LiveData<Resource<OuterModel<CatalogModel>>> productsLiveData;
    public final SingleEventLiveData<Object> productsTrigger;
    public final SharedPreferencesDataSource preferences;
    public final SingleEventLiveData<Settings> settingsLiveData;

    public CatalogViewModel(CatalogDataRepository catalogDataRepository, ProductsRepository productsRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        h.e(catalogDataRepository, "catalogRepository");
        h.e(productsRepository, "productsRepository");
        h.e(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.catalogRepository = catalogDataRepository;
        this.productsRepository = productsRepository;
        this.preferences = sharedPreferencesDataSource;
        Objects.requireNonNull(PimStoreActivity.Companion);
        StoreModel storeModel = PimStoreActivity.storeTemp;
        // With no store or no catalog, hasCategories defaults to false.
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
        // pageNumber starts out as the same object as pageNumberInput. Because it is not final, it
        // can later be pointed elsewhere.
        this.pageNumber = singleEventLiveData;
        this.settingsLiveData = new SingleEventLiveData<>();
        this.categoriesTrigger = new SingleEventLiveData<>();
        // Every categories trigger sets pageSize to 10 before loading, while the products trigger
        // below uses 20.
        LiveData data = AppExtensionsKt.switchMap(this.categoriesTrigger, new CatalogSwitchMapOne<>(this));
        h.d(data, "Transformations.switchMap(this) { transform(it) }");
        this.categoriesLiveData = data;
        this.productsTrigger = new SingleEventLiveData<>();
        LiveData data1 = AppExtensionsKt.switchMap(this.productsTrigger, new CatalogSwitchMapTwo<>(this));
        h.d(data1, "Transformations.switchMap(this) { transform(it) }");
        this.productsLiveData = data1;
    }

    @Override
    public void finishUpdate() {
        // The base call runs first. hasCategories then picks productsTrigger when true and
        // categoriesTrigger otherwise.
        super.finishUpdate();
        (this.hasCategories ? this.productsTrigger : this.categoriesTrigger).k(null);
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
        // hasCategories is reread from the current store before super.reset(). This matters
        // because reset calls finishUpdate, which picks its trigger from this flag.
        this.hasCategories = z;
        super.reset();
    }
}

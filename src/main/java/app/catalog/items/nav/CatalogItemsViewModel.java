/*
 * Holds the catalog items screen's state: the category id, the filter state, the saved catalog
 * model and a product list that reloads on demand. Setting refreshTrigger makes switchMap build a
 * fresh loading LiveData through ViewModelSwitchMapper; finishUpdate sets it after the inherited
 * pagination update. One-shot events pass through a rendezvous channel exposed as the events flow,
 * and the catalog model feeds the share intent.
 */
package app.catalog.items.nav;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;
import app.data.preferences.ProductsRepository;
import app.pagination.PaginationViewModel;

import com.dev.pimmer.models.CatalogModel;
import com.dev.pimmer.models.FilterStateData;
import com.dev.pimmer.models.OuterProductModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.catalogItems.CollectCatalogModelKt;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CatalogItemsViewModel extends PaginationViewModel {
    public final MutableLiveData<CatalogModel> catalogModel = new MutableLiveData<>(null);
    public String categoryId;
    /**
     * Capacity 0 with SUSPEND makes a rendezvous channel: a send suspends until a collector of
     * events takes the value, so nothing is buffered while no one collects.
     */
    public final Channel<CatalogEvent> eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public FilterStateData filterState;
    public final MutableLiveData<Boolean> hasError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading2 = new MutableLiveData<>();
    public LiveData<Resource<OuterProductModel>> outerProducts;
    public final Flow<CatalogEvent> events;
    public final ProductsRepository productsRepository;
    public final SingleEventLiveData<Object> refreshTrigger = new SingleEventLiveData<>();
    public final SharedPreferencesDataSource sharedPreferencesDataSource;

    public CatalogItemsViewModel(ProductsRepository productsRepository2, SharedPreferencesDataSource sharedPreferencesDataSource2) {
        this.productsRepository = productsRepository2;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource2;
        // receiveAsFlow hands each event to a single collector, once.
        this.events = FlowKt.receiveAsFlow(this.eventChannel);
        new FilterStateData(null, 0, 0);
        this.filterState = new FilterStateData(null, 0, 0);
        // switchMap calls the mapper for each value refreshTrigger emits and stops observing the
        // previous result, so only the latest load reaches outerProducts.
        LiveData<Resource<OuterProductModel>> products = Transformations.switchMap(this.refreshTrigger, new ViewModelSwitchMapper<>(this));
        this.outerProducts = products;
    }

    @Override
    public void finishUpdate() {
        super.finishUpdate();
        // ViewModelSwitchMapper ignores the value; setting it, even to null, is what starts a new
        // load.
        this.refreshTrigger.setValue(null);
    }

    public final Intent createShareIntent() {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "");
        CatalogModel catalogModel2 = this.catalogModel.getValue();
        // Before catalogModel has a value, the TEXT extra is null.
        intent.putExtra("android.intent.extra.TEXT", catalogModel2 != null ? catalogModel2.getCategoryUrl() : null);
        return intent;
    }

    public LiveData<Resource<OuterProductModel>> getProducts() {
        return this.outerProducts;
    }

    public List<Object> getFullList() {
        // Returns the inherited list reference itself, so callers see later changes to it.
        return this.cachedItems;
    }

    public void setCategory(String categoryId) {
        // Only stores the id; setting it does not start a load.
        this.categoryId = categoryId;
    }

    /**
     * Keeps catalogModel in step with the saved catalog model while the view model lives.
     */
    public void getCatalogModel() {
        // Each call launches another coroutine, so calling this twice leaves two collectors
        // updating catalogModel.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CollectCatalogModelKt.collectCatalogModel(this, continuation));
    }
}

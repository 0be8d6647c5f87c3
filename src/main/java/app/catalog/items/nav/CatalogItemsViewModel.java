package app.catalog.items.nav;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;
import app.data.preferences.ProductsRepository;
import app.pagination.PaginationViewModel;
import app.shop.core.util.ext.AppExtensionsKt;

import com.dev.pimmer.models.CatalogModel;
import com.dev.pimmer.models.FilterStateData;
import com.dev.pimmer.models.OuterProductModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;

import lib.shared.coroutines.support.CoroutineBuilders;

/**
 * State for the catalog items screen: the category model, paged products and one-off navigation
 * events.
 */
public final class CatalogItemsViewModel extends PaginationViewModel {
    /**
     * Starts as null. createShareIntent then sends a null text.
     */
    public final MutableLiveData<CatalogModel> catalogModel = new MutableLiveData<>(null);
    public String categoryId;
    public final Channel<CatalogEvent> eventChannel = CoroutineBuilders.createChannel(0, null, null, 7);
    public FilterStateData filterState;
    public final MutableLiveData<Boolean> hasError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public LiveData<Resource<OuterProductModel>> outerProducts;
    public final Flow<CatalogEvent> events;
    public final ProductsRepository productsRepository;
    public final SingleEventLiveData<Object> refreshTrigger = new SingleEventLiveData<>();
    public final SharedPreferencesDataSource sharedPreferencesDataSource;

    public CatalogItemsViewModel(ProductsRepository productsRepository2, SharedPreferencesDataSource sharedPreferencesDataSource2) {
        this.productsRepository = productsRepository2;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource2;
        // Screens read eventChannel through this flow. Sending to the channel is how navigation
        // events reach the screen.
        this.events = CoroutineBuilders.receiveAsFlow(this.eventChannel);
        new FilterStateData(null, 0, 0, 7, null);
        this.filterState = new FilterStateData(null, 0, 0, 7, null);
        // Every emission of refreshTrigger replaces the product source with a new load from
        // ViewModelSwitchMapper.
        LiveData<Resource<OuterProductModel>> products = AppExtensionsKt.switchMap(this.refreshTrigger, new ViewModelSwitchMapper<>(this));
        this.outerProducts = products;
    }

    @Override
    public void finishUpdate() {
        super.finishUpdate();
        // Posting null is enough to reload, because the mapper ignores the value and only the
        // emission counts.
        this.refreshTrigger.setValue(null);
    }

    public final Intent createShareIntent() {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "");
        CatalogModel catalogModel2 = this.catalogModel.getValue();
        // Until a model arrives, the shared text is null.
        intent.putExtra("android.intent.extra.TEXT", catalogModel2 != null ? catalogModel2.getCategoryUrl() : null);
        return intent;
    }
}

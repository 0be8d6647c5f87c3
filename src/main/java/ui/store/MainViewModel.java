/*
 * Store screen state. Setting searchQuery starts a store load through SearchSwitchMap into
 * storeLiveData, setting lastViewTrigger starts a last-view load through LastViewSwitchMap into
 * lastView, and cartCount mirrors a flow from shared preferences. The other actions launch
 * coroutines in viewModelScope, which are cancelled when the view model is cleared.
 */
package ui.store;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.preferences.StoreRepository;
import app.data.preferences.UserRepository;
import com.dev.pimmer.models.LastView;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;

import com.dev.pimmer.ui.CheckAccessTokenKt;
import com.dev.pimmer.ui.ClearPreviewBitmapKt;
import com.dev.pimmer.ui.ClearStoreCacheKt;
import com.dev.pimmer.ui.LoadLastViewKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainViewModel extends ViewModel
{
    public int mode;
    public final SharedPreferencesDataSource sharedPreferencesDataSource;
    public final StoreRepository storeRepository;
    public LiveData<Resource<LastView>> lastView;
    public final SingleEventLiveData<LastView> lastViewTrigger;
    public final MutableLiveData<String> searchQuery;
    public LiveData<Resource<StoreModel>> storeLiveData;
    public final UserRepository userRepository;
    public final LiveData<Integer> cartCount;
    
    public MainViewModel(final StoreRepository storeRepository, final UserRepository userRepository, final SharedPreferencesDataSource sharedPreferencesDataSource) {
        this.storeRepository = storeRepository;
        this.userRepository = userRepository;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource;
        // mode starts at 1, and nothing in this class changes it.
        this.mode = 1;
        this.lastViewTrigger = new SingleEventLiveData<LastView>();
        // lastView has no value until lastViewTrigger first emits, and each later value replaces
        // the previous load.
        this.lastView = (LiveData<Resource<LastView>>)Transformations.<LastView, Resource<LastView>>switchMap(this.lastViewTrigger, new LastViewSwitchMap<>(this));
        this.searchQuery = new MutableLiveData<String>();
        this.storeLiveData = (LiveData<Resource<StoreModel>>)Transformations.<String, Resource<StoreModel>>switchMap(this.searchQuery, new SearchSwitchMap<>(this));
        // asLiveData collects the cart count flow only while cartCount has active observers.
        this.cartCount = FlowLiveDataConversions.asLiveData(sharedPreferencesDataSource.getCartCountFlow());
    }
    
    // Bit 2 of mask means "force" was not given and defaults to false
    public static void loadStoreDefault$default(final MainViewModel mainViewModel, final String storeData, final boolean force, final int mask) {
        // Example: loadStore("x") passes mask 2, so force becomes false even if another value was
        // given; a caller passing mask 0 keeps its own force value.
        if ((mask & 0x2) != 0x0) {
            mainViewModel.loadStore(storeData, false);
        }
        else {
            mainViewModel.loadStore(storeData, force);
        }
    }
    
    public final void loadStore(final String storeData) {
        loadStoreDefault$default(this, storeData, false, 2);
    }

    public final void checkAccessToken() {
        // Runs checkAccessToken in viewModelScope on its main dispatcher; calling this twice
        // starts two independent coroutines.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CheckAccessTokenKt.checkAccessToken(this, continuation));
    }

    public final void clearStoreCache() {
        // Like the other launchers, this returns at once; the work finishes later, or is cancelled
        // if the view model is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ClearStoreCacheKt.clearStoreCache(this, continuation));
    }

    public final void clearPreviewBitmap() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ClearPreviewBitmapKt.clearPreviewBitmap(this, continuation));
    }

    public final void loadLastView() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadLastViewKt.loadLastView(this, continuation));
    }
    
    public final void loadStore(final String storeData, final boolean force) {
        // Without force, the query is pushed only while storeLiveData.getValue() returns null, so repeat
        // calls do not post a new query.
        if(this.storeLiveData.getValue() == null || force) {
            // setValue must run on the main thread, so loadStore has to be called from there.
            this.searchQuery.setValue(storeData);
        }
    }
}

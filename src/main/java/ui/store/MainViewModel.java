package ui.store;

import androidx.lifecycle.LiveData;

import com.dev.pimmer.core.extensions.AppExtensionsKt;
import app.data.preferences.StoreRepository;
import app.data.preferences.UserRepositoryImpl;
import com.dev.pimmer.models.LastView;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;

import m.o.p0;

import n.g.b.y.n0;

public final class MainViewModel extends p0
{
    public int mode;
    public final SharedPreferencesDataSource sharedPreferencesDataSource;
    public final StoreRepository storeRepository;
    public LiveData<Resource<LastView>> lastView;
    public final SingleEventLiveData<LastView> lastViewTrigger;
    public final m.o.a0<String> searchQuery;
    public LiveData<Resource<StoreModel>> storeLiveData;
    public final UserRepositoryImpl userRepository;
    public final LiveData<Integer> cartCount;
    
    public MainViewModel(final StoreRepository storeRepository, final UserRepositoryImpl userRepository, final SharedPreferencesDataSource sharedPreferencesDataSource) {
        this.storeRepository = storeRepository;
        this.userRepository = userRepository;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource;
        this.mode = 1;
        // Each trigger is created before the switchMap that reads it. Swapping the order would
        // pass null into switchMap.
        this.lastViewTrigger = new SingleEventLiveData<LastView>();
        this.lastView = (LiveData<Resource<LastView>>)AppExtensionsKt.switchMap(this.lastViewTrigger, new LastViewSwitchMap<>(this));
        this.searchQuery = new m.o.a0<String>();
        this.storeLiveData = (LiveData<Resource<StoreModel>>)AppExtensionsKt.switchMap(this.searchQuery, new SearchSwitchMap<>(this));
        this.cartCount = m.o.j.a(sharedPreferencesDataSource.getCartCountFlow(), null, 0L, 3);
    }
    
    // Bit 2 of mask means "force" was not given and defaults to false
    public static void loadStoreDefault$default(final MainViewModel mainViewModel, final String storeData, final boolean force, final int mask) {
        // For example, a mask of 2 or 3 drops the passed force and loads with false.
        if ((mask & 0x2) != 0x0) {
            mainViewModel.loadStore(storeData, false);
        }
        else {
            mainViewModel.loadStore(storeData, force);
        }
    }
    
    public final void checkAccessToken() {
        n0.W(AppExtensionsKt.viewModelScope(this), null, null, new MainViewModel$checkAccessToken$1(null), 3, null);
    }
    
    public final void loadStore(final String storeData, final boolean force) {
        // Without force, the query is pushed only while storeLiveData.d() returns null, so repeat
        // calls do not post a new query.
        if(this.storeLiveData.d() == null || force) {
            this.searchQuery.k(storeData);
        }
    }
}

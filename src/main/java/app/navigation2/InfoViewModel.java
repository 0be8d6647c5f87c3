package app.navigation2;

import androidx.lifecycle.LiveData;

import app.api.CartApi.AppExtensionsKt;
import app.data.preferences.InfoRemoteSource;
import app.network2.Resource;
import app.recyclerview.SingleEventLiveData;

import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;

import m.o.a0;
import m.o.p0;

/**
 * View model for the info pages. storeModelResult and titleResult run again only when triggerLoad
 * or titleRetryTrigger emits.
 */
public final class InfoViewModel extends p0 {
    public final InfoRemoteSource infoRepository;
    public final a0<String> pageSubtitle = new a0<>();
    public final a0<String> pageTitle = new a0<>();
    public LiveData<Resource<StoreModel>> storeModelResult;
    public final SingleEventLiveData<Object> titleRetryTrigger = new SingleEventLiveData<>();
    public LiveData<Resource<String>> titleResult;
    public final SingleEventLiveData<Object> triggerLoad = new SingleEventLiveData<>();

    public InfoViewModel(SharedPreferencesDataSource sharedPreferencesDataSource, InfoRemoteSource infoRemoteSource) {
        q.j.b.h.e(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        q.j.b.h.e(infoRemoteSource, "infoRepository");
        this.infoRepository = infoRemoteSource;
        // The triggers are field initializers, so they already exist when these switchMap calls
        // wrap them. Only the newest load is followed.
        LiveData<Resource<StoreModel>> switchMap = AppExtensionsKt.switchMap(this.triggerLoad, new InfoStoreSwitchMapper(this));
        q.j.b.h.d(switchMap, "Transformations.switchMap(this) { transform(it) }");
        this.storeModelResult = switchMap;
        LiveData<Resource<String>> switchMap2 = AppExtensionsKt.switchMap(this.titleRetryTrigger, new InfoTitleSwitchMapper(this));
        q.j.b.h.d(switchMap2, "Transformations.switchMap(this) { transform(it) }");
        this.titleResult = switchMap2;
    }
}

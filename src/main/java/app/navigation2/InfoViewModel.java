/*
 * Holds the info page state, with two trigger fields that each feed a switchMap. Setting
 * triggerLoad starts a new store load whose results appear on storeModelResult, and setting
 * titleRetryTrigger starts a new title load on titleResult. Each switchMap drops the previous
 * load's LiveData when a new trigger arrives. The result fields produce values only while
 * something observes them.
 */
package app.navigation2;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import app.data.preferences.InfoRemoteSource;
import app.network2.Resource;
import app.recyclerview.SingleEventLiveData;

import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

public final class InfoViewModel extends ViewModel {
    public final InfoRemoteSource infoRepository;
    public final MutableLiveData<String> pageSubtitle = new MutableLiveData<>();
    public final MutableLiveData<String> pageTitle = new MutableLiveData<>();
    public LiveData<Resource<StoreModel>> storeModelResult;
    public final SingleEventLiveData<Object> titleRetryTrigger = new SingleEventLiveData<>();
    public LiveData<Resource<String>> titleResult;
    public final SingleEventLiveData<Object> triggerLoad = new SingleEventLiveData<>();

    public InfoViewModel(SharedPreferencesDataSource sharedPreferencesDataSource, InfoRemoteSource infoRemoteSource) {
        Intrinsics.checkNotNullParameter(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        Intrinsics.checkNotNullParameter(infoRemoteSource, "infoRepository");
        this.infoRepository = infoRemoteSource;
        // Each mapper receives this view model, which is how the load code can reach
        // infoRepository.
        LiveData<Resource<StoreModel>> switchMap = Transformations.switchMap(this.triggerLoad, new InfoStoreSwitchMapper(this));
        Intrinsics.checkNotNullExpressionValue(switchMap, "Transformations.switchMap(this) { transform(it) }");
        this.storeModelResult = switchMap;
        LiveData<Resource<String>> switchMap2 = Transformations.switchMap(this.titleRetryTrigger, new InfoTitleSwitchMapper(this));
        Intrinsics.checkNotNullExpressionValue(switchMap2, "Transformations.switchMap(this) { transform(it) }");
        this.titleResult = switchMap2;
    }
}

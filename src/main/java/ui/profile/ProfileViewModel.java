package ui.profile;

import androidx.lifecycle.LiveData;

import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;
import com.dev.pimmer.app.core.extensions.AppExtensionsKt;
import app.data.preferences.UserRepositoryImpl;
import com.dev.pimmer.models.UserModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;

import m.o.p0;

import q.j.b.h;

/**
 * Exposes two results, each driven by its own trigger: userTrigger feeds userResult and
 * logoutTrigger feeds stringResult.
 */
public final class ProfileViewModel extends p0 {
    public LiveData<Resource<UserModel>> userResult;
    public final SingleEventLiveData<Object> userTrigger;
    public final UserRepositoryImpl userRepository;
    public LiveData<Resource<String>> stringResult;
    public final SharedPreferencesDataSource prefsDataSource;
    public final SingleEventLiveData<Object> logoutTrigger;

    public ProfileViewModel(SharedPreferencesDataSource sharedPreferencesDataSource, UserRepositoryImpl userRepositoryImpl) {
        h.e(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        h.e(userRepositoryImpl, "userRepository");
        this.prefsDataSource = sharedPreferencesDataSource;
        this.userRepository = userRepositoryImpl;
        // Both triggers are created first because they are passed to switchMap below. Reordering
        // these lines would pass null fields.
        this.userTrigger = new SingleEventLiveData<>();
        this.logoutTrigger = new SingleEventLiveData<>();
        LiveData liveData = AppExtensionsKt.switchMap(this.userTrigger, new ProfileUserSwitchMap<>(this));
        h.d(liveData, "Transformations.switchMap(this) { transform(it) }");
        this.userResult = liveData;
        // Logout results come from logoutTrigger, independent of the user request.
        LiveData liveData2 = AppExtensionsKt.switchMap(this.logoutTrigger, new ProfileSwitchMap<>(this));
        h.d(liveData2, "Transformations.switchMap(this) { transform(it) }");
        this.stringResult = liveData2;
    }
}

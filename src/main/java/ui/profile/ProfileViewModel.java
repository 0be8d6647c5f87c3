/*
 * View model for the profile screen that turns two single-event triggers into result streams. Each
 * value on the user trigger starts a fresh user load, whose Resource appears in userResult. Each
 * value on the logout trigger starts a run whose string Resource appears in stringResult. When a
 * new trigger value arrives, each switch map drops its previous inner LiveData, and saving the
 * user runs as a coroutine tied to this view model's lifetime.
 */
package ui.profile;

import androidx.lifecycle.LiveData;

import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;
import app.data.preferences.UserRepository;
import com.dev.pimmer.models.UserModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dev.pimmer.ui.profile.SaveUserLambda;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Transformations;

public final class ProfileViewModel extends ViewModel {
    public LiveData<Resource<UserModel>> userResult;
    public final SingleEventLiveData<Object> userTrigger;
    public final UserRepository userRepository;
    public LiveData<Resource<String>> stringResult;
    public final SharedPreferencesDataSource prefsDataSource;
    public final SingleEventLiveData<Object> logoutTrigger;

    public ProfileViewModel(SharedPreferencesDataSource sharedPreferencesDataSource, UserRepository userRepositoryImpl) {
        Intrinsics.checkNotNullParameter(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        Intrinsics.checkNotNullParameter(userRepositoryImpl, "userRepository");
        this.prefsDataSource = sharedPreferencesDataSource;
        this.userRepository = userRepositoryImpl;
        // Both triggers must exist before the switch maps below are built on them, because each
        // switch map uses its trigger as its source.
        this.userTrigger = new SingleEventLiveData<>();
        this.logoutTrigger = new SingleEventLiveData<>();
        // The inner LiveData runs only while userResult has an active observer, so a trigger that
        // fires with nothing observing does no work until observation starts.
        LiveData liveData = Transformations.switchMap(this.userTrigger, new ProfileUserSwitchMap<>(this));
        Intrinsics.checkNotNullExpressionValue(liveData, "Transformations.switchMap(this) { transform(it) }");
        this.userResult = liveData;
        LiveData liveData2 = Transformations.switchMap(this.logoutTrigger, new ProfileSwitchMap<>(this));
        Intrinsics.checkNotNullExpressionValue(liveData2, "Transformations.switchMap(this) { transform(it) }");
        this.stringResult = liveData2;
    }

    /**
     * Keeps the user just read as the stored one.
     */
    public final void saveUser(UserModel user) {
        // The coroutine starts at once in the view model scope and is cancelled if the view model
        // is cleared before the save finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new SaveUserLambda(this, user).invoke(continuation));
    }
}

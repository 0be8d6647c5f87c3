package app.profile;

import androidx.lifecycle.LiveData;

import com.dev.pimmer.models.ConfirmationResponse;
import com.dev.pimmer.models.UserModel;
import com.dev.pimmer.models.UserRequest;
import com.dev.pimmer.repository.SharedPreferencesDataSource;

import app.api.cart.AppExtensionsKt;
import app.data.preferences.UserRepositoryImpl;
import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;

import m.o.p0;

import n.g.b.y.n0;

/**
 * Each trigger drives one result through switchMap: updateTrigger feeds updateResult, fetchTrigger
 * feeds profileResult, and deleteTrigger feeds deleteResult.
 */
public final class ProfileSettingsViewModel extends p0 {
    public final SingleEventLiveData<UserRequest> deleteTrigger;
    public final LiveData<Resource<ConfirmationResponse>> deleteResult;
    public final r.a.e2.k_2<ProfileEvent> eventChannel;
    public final r.a.f2.b<ProfileEvent> events;
    public final SingleEventLiveData<Object> fetchTrigger;
    public final LiveData<Resource<UserModel>> profileResult;
    public final SharedPreferencesDataSource preferences;
    public final SingleEventLiveData<UserRequest> updateTrigger;
    public final LiveData<Resource<UserModel>> updateResult;
    public final UserRepositoryImpl userRepository;

    public ProfileSettingsViewModel(UserRepositoryImpl userRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        q.j.b.h.e(userRepository, "userRepository");
        q.j.b.h.e(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.userRepository = userRepository;
        this.preferences = sharedPreferencesDataSource;
        // All three triggers must be assigned before the switchMap calls below read them. Moved
        // later, those calls would receive null.
        this.fetchTrigger = new SingleEventLiveData<>();
        this.updateTrigger = new SingleEventLiveData<>();
        this.deleteTrigger = new SingleEventLiveData<>();
        r.a.e2.k_2<ProfileEvent> createChannel = n0.a(0, null, null, 7);
        this.eventChannel = createChannel;
        // events is built from the channel created just above, so both fields refer to that one
        // channel.
        this.events = n0.h0(createChannel);
        LiveData<Resource<UserModel>> switchMap = AppExtensionsKt.switchMap(this.updateTrigger, new UserRequestTransformer<>(this));
        q.j.b.h.d(switchMap, "Transformations.switchMap(this) { transform(it) }");
        this.updateResult = switchMap;
        LiveData<Resource<UserModel>> switchMap2 = AppExtensionsKt.switchMap(this.fetchTrigger, new ProfileFetchTransformer<>(this));
        q.j.b.h.d(switchMap2, "Transformations.switchMap(this) { transform(it) }");
        this.profileResult = switchMap2;
        LiveData<Resource<ConfirmationResponse>> switchMap3 = AppExtensionsKt.switchMap(this.deleteTrigger, new DeleteAccountTransformer<>(this));
        q.j.b.h.d(switchMap3, "Transformations.switchMap(this) { transform(it) }");
        this.deleteResult = switchMap3;
    }

    /**
     * 63 is 0b0111111, so only bit 6 is clear and only the seventh argument, age, is sent. Any int
     * passes, including 0 and negatives.
     */
    public final void updateAge(int age) {
        // 63 is the mask of the constructor arguments left at their defaults
        this.updateTrigger.setValue(new UserRequest(null, null, null, null, null, null, Integer.valueOf(age), 63, null));
    }
}

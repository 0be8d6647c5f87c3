/*
 * View model for the profile settings screen. Three trigger LiveData values, for fetching,
 * updating and deleting, each feed Transformations.switchMap. The switchMap builds a fresh
 * coroutine LiveData per trigger value and exposes its results as profileResult, updateResult and
 * deleteResult. Screen listeners set the triggers, and one-off events go out through a channel
 * read as the events flow. Logout runs in the view model scope, and birthday strings are converted
 * from storage to display format.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import com.dev.pimmer.models.ConfirmationResponse;
import com.dev.pimmer.models.UserModel;
import com.dev.pimmer.models.UserRequest;
import com.dev.pimmer.repository.SharedPreferencesDataSource;

import app.data.preferences.UserRepository;
import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dev.pimmer.ui.profileSettings.LogoutClickedKt;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.Transformations;

public final class ProfileSettingsViewModel extends ViewModel {
    public final SingleEventLiveData<UserRequest> deleteTrigger;
    public final LiveData<Resource<ConfirmationResponse>> deleteResult;
    public final kotlinx.coroutines.channels.Channel<ProfileEvent> eventChannel;
    public final kotlinx.coroutines.flow.Flow<ProfileEvent> events;
    public final SingleEventLiveData<Object> fetchTrigger;
    public final LiveData<Resource<UserModel>> profileResult;
    public final SharedPreferencesDataSource preferences;
    /**
     * Every field edit on the screen, whether name, phone, age, the news toggle or the birthday,
     * goes through this one trigger with only its own field filled in.
     */
    public final SingleEventLiveData<UserRequest> updateTrigger;
    public final LiveData<Resource<UserModel>> updateResult;
    public final UserRepository userRepository;

    public ProfileSettingsViewModel(UserRepository userRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.userRepository = userRepository;
        this.preferences = sharedPreferencesDataSource;
        this.fetchTrigger = new SingleEventLiveData<>();
        this.updateTrigger = new SingleEventLiveData<>();
        this.deleteTrigger = new SingleEventLiveData<>();
        // Capacity 0 makes a rendezvous channel: a send suspends until a collector takes the
        // event, so nothing is buffered while no one collects.
        kotlinx.coroutines.channels.Channel<ProfileEvent> createChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.eventChannel = createChannel;
        // receiveAsFlow hands each event to one collector only, so several collectors split the
        // events rather than each seeing all of them.
        this.events = FlowKt.receiveAsFlow(createChannel);
        // switchMap drops the LiveData built for the previous request whenever a new one arrives,
        // so only the newest request's results reach updateResult.
        LiveData<Resource<UserModel>> switchMap = Transformations.switchMap(this.updateTrigger, new UserRequestTransformer<>(this));
        Intrinsics.checkNotNullExpressionValue(switchMap, "Transformations.switchMap(this) { transform(it) }");
        this.updateResult = switchMap;
        LiveData<Resource<UserModel>> switchMap2 = Transformations.switchMap(this.fetchTrigger, new ProfileFetchTransformer<>(this));
        Intrinsics.checkNotNullExpressionValue(switchMap2, "Transformations.switchMap(this) { transform(it) }");
        this.profileResult = switchMap2;
        LiveData<Resource<ConfirmationResponse>> switchMap3 = Transformations.switchMap(this.deleteTrigger, new DeleteAccountTransformer<>(this));
        Intrinsics.checkNotNullExpressionValue(switchMap3, "Transformations.switchMap(this) { transform(it) }");
        this.deleteResult = switchMap3;
    }

    /**
     * Only the seventh argument, age, is set, so only the age is sent. Any int passes, including 0
     * and negatives.
     */
    public final void updateAge(int age) {
        this.updateTrigger.setValue(new UserRequest(null, null, null, null, null, null, Integer.valueOf(age)));
    }

    /**
     * Clears the stored login and tells the screen, which then leaves for the main screen.
     */
    public final void logoutClicked() {
        // The coroutine is tied to the view model scope and is cancelled if the view model is
        // cleared before it ends.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LogoutClickedKt.logoutClicked(this, continuation));
    }

    /**
     * The stored birthday (yyyy-MM-dd) as the form shows it (dd.MM.yyyy); empty when none is set.
     */
    public final String formatBirthday(String birthday) {
        if (birthday == null || birthday.isEmpty()) {
            return "";
        }
        // For example, "1990-03-07" becomes "07.03.1990"; text not in ISO yyyy-MM-dd form makes
        // LocalDate.parse throw a DateTimeParseException.
        return LocalDate.parse(birthday).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
    }
}

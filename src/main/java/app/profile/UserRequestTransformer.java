/*
 * Turns each update request into a new LiveData whose coroutine block runs
 * UpdatedProfileKt.updatedProfile with that request; it is the switchMap function behind
 * updateResult.
 */
package app.profile;

import com.dev.pimmer.models.UserRequest;
import com.dev.pimmer.ui.profileSettings.UpdatedProfileKt;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class UserRequestTransformer<I, O> implements androidx.arch.core.util.Function<I, O> {
    public final ProfileSettingsViewModel viewModel;

    public UserRequestTransformer(ProfileSettingsViewModel profileSettingsViewModel) {
        this.viewModel = profileSettingsViewModel;
    }

    @Override
    public final O apply(I obj) {
        UserRequest request = (UserRequest) obj;
        kotlin.jvm.functions.Function2 fun = (scope, continuation) -> UpdatedProfileKt.updatedProfile((androidx.lifecycle.LiveDataScope) scope, request, this, (kotlin.coroutines.Continuation) continuation);
        int i = 3;
        // The block starts when the LiveData gains an observer; 5000 ms after the last observer
        // leaves, an unfinished run is cancelled.
        return (O) CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, fun);
    }
}

/*
 * Turns each delete trigger into a new LiveData whose coroutine block runs
 * DeleteAccountKt.deleteAccount; the view model uses it as the switchMap function behind
 * deleteResult.
 */
package app.profile;

import com.dev.pimmer.models.UserRequest;
import com.dev.pimmer.ui.profileSettings.DeleteAccountKt;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class DeleteAccountTransformer<I, O> implements androidx.arch.core.util.Function<I, O> {
    public final ProfileSettingsViewModel viewModel;

    public DeleteAccountTransformer(ProfileSettingsViewModel profileSettingsViewModel) {
        this.viewModel = profileSettingsViewModel;
    }

    @Override
    public final O apply(I obj) {
        UserRequest request = (UserRequest) obj;
        kotlin.jvm.functions.Function2 fun = (scope, continuation) -> DeleteAccountKt.deleteAccount((androidx.lifecycle.LiveDataScope) scope, this, (kotlin.coroutines.Continuation) continuation);
        int i = 3;
        // The block runs while the LiveData is observed; 5000 is the timeout in milliseconds after
        // the last observer leaves before an unfinished run is cancelled.
        return (O) CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, fun);
    }
}

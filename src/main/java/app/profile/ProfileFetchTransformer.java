/*
 * Turns each fetch trigger into a new LiveData whose coroutine block runs ProfileKt.profile. The
 * trigger's value is never read; only its arrival matters.
 */
package app.profile;

import com.dev.pimmer.ui.profileSettings.ProfileKt;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class ProfileFetchTransformer<I, O> implements androidx.arch.core.util.Function<I, O> {
    public final ProfileSettingsViewModel viewModel;

    public ProfileFetchTransformer(ProfileSettingsViewModel profileSettingsViewModel) {
        this.viewModel = profileSettingsViewModel;
    }

    @Override
    public final O apply(I obj) {
        kotlin.jvm.functions.Function2 view = (scope, continuation) -> ProfileKt.profile((androidx.lifecycle.LiveDataScope) scope, this, (kotlin.coroutines.Continuation) continuation);
        int i = 3;
        // 5000 is the liveData timeout in milliseconds before an unfinished block is cancelled
        // once no observer is left.
        return (O) CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, view);
    }
}

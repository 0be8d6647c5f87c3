/*
 * Switch-map function for the user trigger. It ignores its input and returns a new coroutine
 * LiveData that runs the profile user lambda, with this function object, holding the view model,
 * as its owner. The LiveData keeps running for five seconds after its last observer leaves.
 */
package ui.profile;

import com.dev.pimmer.ui.profile.ProfileUserLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class ProfileUserSwitchMap<I, O> implements androidx.arch.core.util.Function<I, O> {
    public final ProfileViewModel viewModel;

    public ProfileUserSwitchMap(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override
    public O apply(I obj) {
        return (O) CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> new ProfileUserLambda(this).invoke((androidx.lifecycle.LiveDataScope) scope, continuation));
    }
}

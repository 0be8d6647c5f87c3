/*
 * Turns each AuthModel it receives into a fresh LiveData of Resource<AuthResponse>. The LiveData's
 * coroutine block runs loginWithAuthModel with that model and the shared SignInViewModel, so it
 * fits Transformations.switchMap, where each new model replaces the previous login stream.
 */
package app.signin;

import androidx.arch.core.util.Function;
import androidx.lifecycle.CoroutineLiveDataKt;

import com.dev.pimmer.models.AuthModel;
import com.dev.pimmer.models.AuthResponse;
import com.dev.pimmer.ui.dialogs.signin.LoginWithAuthModelKt;

import app.network2.Resource;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Maps each incoming AuthModel to a new live data for the sign-in dialog
 */
public final class AuthModelMapper<I, O> implements Function<I, O> {
    public final SignInViewModel viewModel;

    public AuthModelMapper(SignInViewModel signInViewModel) {
        this.viewModel = signInViewModel;
    }


    @Override
    public final O apply(I input) {
        // An input that is not an AuthModel fails here with ClassCastException.
        AuthModel authModel = (AuthModel) input;
        // The block starts once an observer is active. With the 5000 ms timeout, it is cancelled
        // only after five seconds without observers, so a shorter gap does not restart the login.
        return (O) CoroutineLiveDataKt.<Resource<AuthResponse>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> LoginWithAuthModelKt.loginWithAuthModel(scope, authModel, this.viewModel, continuation));
    }
}

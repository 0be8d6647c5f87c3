/*
 * Turns each String it receives into a fresh LiveData of
 * Resource<GoogleSignInAccessTokenDataClass>. Its coroutine block calls exchangeAuthCode with that
 * string and the shared SignInViewModel, so a switchMap over a string source starts one exchange
 * per new value.
 */
package app.signin;

import androidx.arch.core.util.Function;
import androidx.lifecycle.CoroutineLiveDataKt;

import com.dev.pimmer.models.GoogleSignInAccessTokenDataClass;
import com.dev.pimmer.ui.dialogs.signin.ExchangeAuthCodeKt;

import app.network2.Resource;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Maps each incoming String input to a new live data for the sign-in dialog
 */
public final class SignInInputMapper<I, O> implements Function<I, O> {
    public final SignInViewModel viewModel;

    public SignInInputMapper(SignInViewModel signInViewModel) {
        this.viewModel = signInViewModel;
    }

    @Override
    public final O apply(I input) {
        // A non-String input fails here with ClassCastException.
        String value = (String) input;
        // The block runs while the LiveData is observed. After 5000 ms with no observers it is
        // cancelled, and it starts again if observed later.
        return (O) CoroutineLiveDataKt.<Resource<GoogleSignInAccessTokenDataClass>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> ExchangeAuthCodeKt.exchangeAuthCode(scope, value, this.viewModel, continuation));
    }
}

package app.signin;

import com.dev.pimmer.models.AuthModel;
import com.dev.pimmer.ui.dialogs.signin.SignInDialogViewModel$$special$$inlined$switchMap$2$lambda$1;

import app.client.core.util.ktx.AppExtensionsKt;

import m.c.a.c.a;

/**
 * Maps each incoming AuthModel to a new live data for the sign-in dialog
 */
public final class AuthModelMapper<I, O> implements a {
    public final SignInViewModel viewModel;

    public AuthModelMapper(SignInViewModel signInViewModel) {
        this.viewModel = signInViewModel;
    }


    @Override
    public final Object a(Object input) {
        // Each emitted value must be an AuthModel; any other type fails with ClassCastException
        // before a new live data is built.
        AuthModel authModel = (AuthModel) input;
        return AppExtensionsKt.liveData(null, 0L, new SignInDialogViewModel$$special$$inlined$switchMap$2$lambda$1(authModel, null, this), 3);
    }
}

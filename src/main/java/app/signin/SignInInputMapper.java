package app.signin;

import com.dev.pimmer.ui.dialogs.signin.SignInDialogViewModel$$special$$inlined$switchMap$1$lambda$1;

import app.client.core.util.ktx.AppExtensionsKt;

import m.c.a.c.a;

/**
 * Maps each incoming String input to a new live data for the sign-in dialog
 */
public final class SignInInputMapper<I, O> implements a {
    public final SignInViewModel viewModel;

    public SignInInputMapper(SignInViewModel signInViewModel) {
        this.viewModel = signInViewModel;
    }

    /**
     * Called for each String emitted by the switch-mapped source; the returned live data is built
     * from that value and this mapper.
     */
    @Override
    public final Object a(Object input) {
        // The source must emit Strings only; any other type fails with ClassCastException here.
        String value = (String) input;
        return AppExtensionsKt.liveData(null, 0L, new SignInDialogViewModel$$special$$inlined$switchMap$1$lambda$1(value, null, this), 3);
    }
}

package app.store.main;

import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination;

import app.navigation.ActionGlobalSigninPromptDialog;

import m.q.v;

import q.j.b.h;

public abstract class SigninPromptNavigation {

    /**
     * The int argument is ignored, so every call yields the global sign-in prompt action for the
     * given destination.
     */
    public static v signinDirections(SigninPromptNavigationDestination signinPromptNavigationDestination,
                                     int i) {
        h.e(signinPromptNavigationDestination, "navDestination");
        h.e(signinPromptNavigationDestination, "navDestination");
        return new ActionGlobalSigninPromptDialog(signinPromptNavigationDestination, null);
    }
}

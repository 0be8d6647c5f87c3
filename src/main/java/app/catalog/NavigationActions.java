package app.catalog;

import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination;

import app.navigation.ActionGlobalSigninPromptDialog;

import m.q.v;

/**
 * Builds the navigation action that opens the sign-in prompt.
 */
public abstract class NavigationActions {

    /**
     * Builds the sign-in prompt action for navDestination. The int argument does not change the
     * result.
     */
    public static v createSigninAction(SigninPromptNavigationDestination navDestination, int unused) {
        q.j.b.h.e(navDestination, "navDestination");
        q.j.b.h.e(navDestination, "navDestination");
        return new ActionGlobalSigninPromptDialog(navDestination, null);
    }
}

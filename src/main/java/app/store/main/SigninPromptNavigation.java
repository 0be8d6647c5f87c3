/*
 * Builds navigation directions for the global sign-in prompt dialog.
 */
package app.store.main;

import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination;

import app.navigation.ActionGlobalSigninPromptDialog;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public abstract class SigninPromptNavigation {

    public static NavDirections signinDirections(SigninPromptNavigationDestination signinPromptNavigationDestination,
                                     int i) {
        Intrinsics.checkNotNullParameter(signinPromptNavigationDestination, "navDestination");
        // The result depends only on the destination. The int argument is not used, and the dialog
        // action gets null as its second argument.
        return new ActionGlobalSigninPromptDialog(signinPromptNavigationDestination, null);
    }
}

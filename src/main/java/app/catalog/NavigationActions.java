/*
 * Factory for the global action that opens the sign-in prompt dialog for a given destination.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination;

import app.navigation.ActionGlobalSigninPromptDialog;

import androidx.navigation.NavDirections;

/**
 * Builds the navigation action that opens the sign-in prompt.
 */
public abstract class NavigationActions {

    public static NavDirections createSigninAction(SigninPromptNavigationDestination navDestination, int unused) {
        Intrinsics.checkNotNullParameter(navDestination, "navDestination");
        // A null navDestination throws before the action is built; the action's second constructor
        // argument is always null here.
        return new ActionGlobalSigninPromptDialog(navDestination, null);
    }
}

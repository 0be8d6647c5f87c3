/*
 * Builds the navigation action that opens the sign-in prompt dialog for the given destination,
 * which must not be null.
 */
package app.catalog.subcategories;

import androidx.navigation.NavDirections;

import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination;

import app.navigation.ActionGlobalSigninPromptDialog;

import kotlin.jvm.internal.Intrinsics;

public abstract class SigninPromptDirections {
    public static NavDirections createNavigation(SigninPromptNavigationDestination navDestination, int requestCode) {
        Intrinsics.checkNotNullParameter(navDestination, "navDestination");
        return new ActionGlobalSigninPromptDialog(navDestination, null);
    }
}

/*
 * Turns two toolbar callbacks into navigation to the global sign-in prompt dialog, using the nav
 * controller that belongs to the given fragment. Each of the two callbacks passes the destination
 * the prompt should lead to, plus null. Every other callback is empty, so those toolbar events do
 * nothing here.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment.findNavController
import app.navigation.ActionGlobalSigninPromptDialog
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination
import com.dev.pimmer.ui.views.CustomToolbar

/**
 * Info tab toolbar with the cart icon first and settings second; both go through the sign-in
 * prompt.
 */
class CartNavListener(private val mainActivity: Fragment) : CustomToolbar.ToolbarListener {
    override fun onConfirmClicked() {
        // NavHostFragment.findNavController throws IllegalStateException if the fragment is not
        // inside a navigation host.
        findNavController(mainActivity).navigate(
            ActionGlobalSigninPromptDialog(SigninPromptNavigationDestination.CART, null)
        )
    }

    override fun onSecondIconClicked() {
        findNavController(mainActivity).navigate(
            ActionGlobalSigninPromptDialog(SigninPromptNavigationDestination.PROFILE, null)
        )
    }

    /**
     * The empty overrides ignore those toolbar events.
     */
    override fun onBackPressed() {}
    override fun onRightButtonClicked() {}
    override fun onFirstIconClicked() {}
    override fun onSearchQueryChanged(query: String) {}
    override fun onTitleClicked(value: String) {}
    override fun onContactClicked(value: String) {}
}

/*
 * Sends the toolbar's confirm callback to the global sign-in prompt dialog with the PROFILE
 * destination, using the nav controller of the given fragment. Every other callback is left empty.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment.findNavController
import app.navigation.ActionGlobalSigninPromptDialog
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination
import com.dev.pimmer.ui.views.CustomToolbar

/**
 * Info tab toolbar with settings alone, which goes through the sign-in prompt to the profile.
 */
class ProfileNavListener(private val mainActivity: Fragment) : CustomToolbar.ToolbarListener {
    override fun onConfirmClicked() {
        findNavController(mainActivity).navigate(
            ActionGlobalSigninPromptDialog(SigninPromptNavigationDestination.PROFILE, null)
        )
    }

    override fun onBackPressed() {}
    override fun onRightButtonClicked() {}
    override fun onFirstIconClicked() {}
    /**
     * Unlike CartNavListener, the second icon does nothing here.
     */
    override fun onSecondIconClicked() {}
    override fun onSearchQueryChanged(query: String) {}
    override fun onTitleClicked(value: String) {}
    override fun onContactClicked(value: String) {}
}

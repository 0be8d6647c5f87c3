/*
 * A notification settings screen with one button that opens the system app-details page for the
 * package named by PimConfig.bundleId. The view model is created in onBeforeSetup, which must run
 * before onSetupView because the click handler reads it. The toolbar gets a state with only a
 * title.
 */
package com.dev.pimmer.ui.notificationSettings

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.api.setDebouncedClickListener
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentNotificationsSettingsBinding
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import ui.base.PlaceholderViewModel as NotificationSettingsViewModel
import com.dev.pimmer.PimConfig
import com.dev.pimmer.R
import com.dev.pimmer.models.ToolbarState

class NotificationSettingsFragment : BaseFragment(R.layout.fragment_notifications_settings) {
    private lateinit var viewModel: NotificationSettingsViewModel
    override fun onBeforeSetup() {
        // Built through BaseViewModelFactory with this fragment as the owner, so the same instance
        // is returned for this fragment across configuration changes.
        viewModel = ViewModelProvider(this, BaseViewModelFactory()).get(NotificationSettingsViewModel::class.java)
    }

    override fun onSetupView(view: View) {
        FragmentNotificationsSettingsBinding.bind(view).apply {
            buttonToSettings.setDebouncedClickListener {
                // Requires the view model to be initialized
                viewModel.javaClass
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + PimConfig.bundleId)
                    )
                )
            }
        }
        val toolbarState = ToolbarState(
            title = getString(R.string.pim_profile_notifications)
        )
        getToolbar2().setToolbar("NOTIFICATION_SETTINGS", toolbarState)

    }
}

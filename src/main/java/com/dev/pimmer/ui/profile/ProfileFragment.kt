/*
 * Shows the profile screen. Its menu items each open another screen through the navigation graph,
 * and it also shows the app version and the counts of addresses and notifications supplied by the
 * view model. The base fragment's hooks split the work: onBeforeSetup creates the view model,
 * onCreateView inflates the binding, onSetupView wires the clicks and toolbar, and onAfterSetup
 * observes the results. The binding is only valid while the view exists.
 */
package com.dev.pimmer.ui.profile

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import app.api.AppDefaults
import app.api.observe
import app.api.setDebouncedClickListener
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import com.veldalin.nambabox.catalog.utils.Status
import app.databinding.ProfileBinding
import ui.profile.ProfileViewModel
import com.google.android.gms.common.wrappers.InstantApps
import com.dev.pimmer.R
import com.dev.pimmer.models.ToolbarState

class ProfileFragment: BaseFragment(R.layout.fragment_profile) {

    private var _binding: ProfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: ProfileViewModel

    override fun onBeforeSetup() {
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory()).get(ProfileViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment no longer holds the destroyed view hierarchy.
        _binding = null
    }

    override fun onSetupView(view: View) {
        // Debounced, so quick repeated taps do not navigate to the same screen more than once.
        binding.deliveryAddresses.setDebouncedClickListener {
            findNavController().navigate(R.id.action_profileFragment_to_addressesFragment)
        }
        binding.notificationsSettings.setDebouncedClickListener {
            Log.i("BaseFragment", "notificationsSettings click click ")
            findNavController().navigate(R.id.action_profileFragment_to_notificationSettingsFragment)
        }
        binding.profileSettings.setDebouncedClickListener {
            findNavController().navigate(R.id.action_profileFragment_to_profileSettingsFragment)
        }
        binding.containerNotifications.setDebouncedClickListener {
            findNavController().navigate(R.id.action_profileFragment_to_notificationsFragment)
        }
        binding.versionLabel.text = "v. " + AppDefaults.defaultVersion

        // In an instant app, notification settings and divider5 are hidden.
        if (InstantApps.isInstantApp(requireContext())){
            binding.notificationsSettings.visibility = View.GONE
            binding.divider5.visibility = View.GONE
        }

        //resetting triggers

        viewModel.apply {
            // This runs on every view setup, so both triggers start out null each time the screen
            // is built.
            userTrigger.value = null
            logoutTrigger.value = null
        }

        getToolbar2().setToolbar("PROFILE_TOOLBAR", ToolbarState(
            title = getString(R.string.pim_edit_profile_title)
        ))
    }

    override fun onAfterSetup() {

        //observer
        observe(viewModel.userResult) { resource ->
            when(resource.status){
                // Loading and error states leave the labels unchanged.
                Status.LOADING -> {}
                Status.SUCCESS -> {
                    // Assumes a successful result always carries data, because the !! throws
                    // otherwise. The user is saved first, and then the label shows the address
                    // count; for example, two addresses show "2".
                    viewModel.saveUser(resource.data!!)
                    binding.textViewAddressesNumber.text = resource.data?.addresses?.size.toString()
                }
                Status.ERROR -> {}
            }
        }

        observe(viewModel.stringResult){
            when(it.status){
                Status.SUCCESS -> {
                    // A count of "0" blanks the label instead of showing zero. Any other value,
                    // such as "5", is shown as it is.
                    binding.textViewNotificationsNumber.text = if (it.data == "0") "" else it.data
                }
                Status.ERROR -> {}
                Status.LOADING -> {}
            }
        }
    }
}

/*
 * Shows the signed-in user's profile for editing and offers logout and account deletion.
 * onBeforeSetup obtains the view model, onCreateView inflates the layout and keeps its binding,
 * and onSetupView wires every control and assigns the view model's fetchTrigger. onAfterSetup then
 * observes profileResult to swap the spinner for the content and fill the fields, and observes
 * deleteResult to log out once deletion succeeds. Field edits, the switch, the birthday picker and
 * the delete dialog are handled by separate listener objects that receive this fragment, and for
 * the field editors and the picker also the binding.
 */
package com.dev.pimmer.ui.profileSettings

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ui.payment.alert.PimAlertDialog
import app.api.fadeIn
import app.api.hide
import app.api.observe
import app.api.setDebouncedClickListener
import app.api.show
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import com.veldalin.nambabox.catalog.utils.Status
import app.databinding.EditProfileBinding
import app.profile.DeleteAccountDialogListener
import app.profile.DismissDialogListener
import app.profile.BooleanToggleListener
import app.profile.NameEditorListener
import app.profile.PhoneEditorListener
import app.profile.AgeEditorListener
import app.profile.ProfileSettingsCallbackHolder
import app.profile.ProfileSettingsCollector
import app.profile.ProfileSettingsViewModel
import app.signin.SignInViewModel
import com.dev.pimmer.PimConfig
import com.dev.pimmer.R
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.models.UserModel
import com.dev.pimmer.ui.PimStoreActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

class ProfileSettingsFragment : BaseFragment(R.layout.fragment_profile_settings) {
    /**
     * Set in onBeforeSetup; reading it earlier, including through getViewModel, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProfileSettingsViewModel

    private var _binding: EditProfileBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding
        get() = _binding!!

    override fun onBeforeSetup() {
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory()).get(ProfileSettingsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        _binding = EditProfileBinding.bind(inflater.inflate(R.layout.fragment_profile_settings, container, false))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views; any observer callback touching
        // binding after this would throw.
        _binding = null
    }

    override fun onSetupView(view: View) {
        EditProfileBinding.bind(view).run {
            // The content stays hidden behind the progress bar until profileResult reports
            // SUCCESS; nothing in this class shows birthdayLinear again.
            scrollView.hide()
            progressBar.show()
            birthdayLinear.hide()


            val string = getString(R.string.pim_edit_profile_logout)
            val spannableString = SpannableString(string)
            val underlineSpan = UnderlineSpan()
            // The span covers the whole text from 0 to its length; EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either end from being underlined.
            spannableString.setSpan(underlineSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textViewLogout.text = spannableString

            textViewLogout.setDebouncedClickListener {
                // The flag is cleared before the view model and Google sign-outs run.
                PimStoreActivity.isLoggedIn = false

                // Log out from app
                viewModel.logoutClicked()

                // Log out of Google if applicable
                signOutOfGoogle()
            }
            // The listener is attached first, so a hidden link still has its handler if the config
            // makes it visible later.
            if (!PimConfig.showLogoutButton())
                textViewLogout.visibility = View.GONE

            val stringToDelete = getString(R.string.pim_delete_account)
            val spannableStringDelete =  SpannableString(stringToDelete)
            spannableStringDelete.setSpan(UnderlineSpan(), 0, spannableStringDelete.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textViewDelete.text = spannableStringDelete

            textViewDelete.setDebouncedClickListener {
                // Cancel only dismisses the dialog; OK hands control to
                // DeleteAccountDialogListener, whose outcome arrives through deleteResult.
                PimAlertDialog(true,
                    getString(R.string.pim_delete_account_title),
                    getString(R.string.pim_delete_account_warning),
                    getString(R.string.pim_cancel),
                    DismissDialogListener(),
                    getString(R.string.pim_ok),
                    DeleteAccountDialogListener(this@ProfileSettingsFragment)
                ).show(childFragmentManager, PimAlertDialog::class.simpleName)
            }

            if (!PimConfig.showDeleteButton())
                textViewDelete.visibility = View.GONE


            // Check changes go to BooleanToggleListener, which receives this fragment, not the
            // binding.
            switchSubscription.setOnCheckedChangeListener(BooleanToggleListener(this@ProfileSettingsFragment))

            constraintLayoutEditProfileLanguage.setDebouncedClickListener {
                findNavController().navigate(R.id.action_profileSettingsFragment_to_languageFragment, Bundle())
            }

            // Each text field has its own editor-action listener, given both the binding and this
            // fragment.
            textInputLayoutName.editText?.setOnEditorActionListener(NameEditorListener(this, this@ProfileSettingsFragment))

            textInputLayoutPhone.editText?.setOnEditorActionListener(PhoneEditorListener(this, this@ProfileSettingsFragment))

            textInputLayoutAge.editText?.setOnEditorActionListener(AgeEditorListener(this, this@ProfileSettingsFragment))

            etBirthday.setDebouncedClickListener {
                val calendarConstraintsBuilder = CalendarConstraints.Builder()
                // Latest selectable date is 18 years before now (UTC)
                val maxYear = LocalDateTime.now().minusYears(18).atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC)).toInstant().toEpochMilli()
                // The local wall-clock time is read as if it were UTC, so in a UTC+3 zone 12:00
                // local becomes 12:00Z, three hours later than the real instant.
                calendarConstraintsBuilder.setEnd(maxYear)

                // The initial selection equals the end bound, so the picker opens on the latest
                // allowed date.
                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .setSelection(maxYear)
                    .setTheme(R.style.MaterialCalendarTheme)
                    .setTitleText(R.string.pim_common_select_date)
                    .setCalendarConstraints(calendarConstraintsBuilder.build())
                    .build()
                datePicker.show(childFragmentManager, datePicker.toString())
                // The listener is attached after show, which works because a positive click can
                // only happen once the dialog is displayed.
                datePicker.addOnPositiveButtonClickListener(ProfileSettingsCallbackHolder(this, this@ProfileSettingsFragment, datePicker))
            }
        }
        // Assigns null to the view model's fetchTrigger; the loaded profile comes back through
        // profileResult, observed in onAfterSetup.
        viewModel.fetchTrigger.value = null

        getToolbar2().setToolbar(
            "PROFILE_SETTINGS",
            ToolbarState(title = getString(R.string.pim_profile_settings))
        )
    }

    override fun onAfterSetup() {
        // Collection pauses while the view is not resumed and is cancelled with the view's
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.events.collect(ProfileSettingsCollector(this@ProfileSettingsFragment))
        }

        // Registers an observer that ignores every update result.
        observe(viewModel.updateResult) { }

        observe(viewModel.profileResult) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    binding.scrollView.show(); binding.progressBar.hide()
                    // A null user leaves the content visible with whatever the fields already
                    // hold.
                    setupUserData(result.data as UserModel?)
                }
                // ERROR changes nothing, so if the first load fails the progress bar stays
                // visible.
                Status.LOADING -> {binding.scrollView.hide(); binding.progressBar.show()}
                Status.ERROR -> {}
            }
        }

        observe(viewModel.deleteResult) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // Log out from app
                    viewModel.logoutClicked()

                    // Log out of Google if applicable
                    signOutOfGoogle()
                }
                Status.LOADING -> {}
                Status.ERROR -> {}
            }
        }
    }

    private fun setupUserData(user: UserModel?) {
        if (user == null) return
        binding.run {
            container.fadeIn()
            textInputLayoutName.editText?.setText(user.name)
            textInputLayoutPhone.editText?.setText(user.phone)
            textInputLayoutEmail.editText?.setText(user.email)
            // A verifiedAge of 0 shows an empty field; 25 shows "25".
            if (user.verifiedAge != 0) {
                textInputLayoutAge.editText?.setText(user.verifiedAge.toString())
            } else {
                textInputLayoutAge.editText?.setText("")
            }
            // The view model turns the stored birthday value into the displayed text.
            textInputLayoutBirthday.editText?.setText(viewModel.formatBirthday(user.birthday))
            switchSubscription.isChecked = user.subscribeNews
            textViewEditProfileLanguage.text = user.langName
        }
    }

    private fun signOutOfGoogle() {
        // Builds options with the same Google client id and email scope as sign-in, then requests
        // sign-out without waiting for its result.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(SignInViewModel.googleClientId)
            .requestEmail()
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        mGoogleSignInClient.signOut()
    }

    companion object {
        @JvmStatic
        fun getViewModel(fragment: ProfileSettingsFragment): ProfileSettingsViewModel = fragment.viewModel
    }
}

/*
 * Shows a bottom sheet that runs Google sign-in and, once a user is available, continues to the
 * destination given in the navigation arguments. Tapping the sign-in button launches the Google
 * sign-in intent, and the returned server auth code is written to the view model's tokenRequest.
 * The view model's googleTokenResult, loginResult and currentUser streams are then observed to
 * drive the progress bar and finish the flow. The signInInProgress flag is shared by the button,
 * the result callback, the observers and navigateToNextStep, so a second launch cannot start while
 * one is pending. The view model is created in onCreateDialog, which the dialog fragment runs
 * before onCreateView, so it is ready when onViewCreated observes it.
 */
package com.dev.pimmer.ui.dialogs.signin

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.api.fadeIn
import app.api.hide
import app.api.hideDelayed
import app.api.observe
import app.api.setDebouncedClickListener
import app.api.setClickableSpans
import app.api.showToast
import app.api.show
import androidx.lifecycle.ViewModelProvider
import app.base.page.BaseViewModelFactory
import app.databinding.AgreementBinding
import app.navigation.ActionGlobalToOrderDetailsFragmentDirections
import app.signin.DialogPrivacyClickListener
import app.signin.DialogTermsClickListener
import app.signin.SignInViewModel
import app.signin.SigninPromptDialogArgs
import com.dev.pimmer.R
import com.dev.pimmer.ui.PimStoreActivity
import com.veldalin.nambabox.catalog.utils.Status
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SigninPromptDialog : BottomSheetDialogFragment() {

    private var binding: AgreementBinding? = null
    private val navArgs: SigninPromptDialogArgs by navArgs()
    private lateinit var viewModel: SignInViewModel
    /**
     * Set when a launch starts and cleared on cancel, sign-in failure, token error, login error
     * and in navigateToNextStep; while it is true, further taps only show the progress bar.
     */
    private var signInInProgress = false
    private lateinit var googleApiClient: GoogleSignInClient
    /**
     * Holds the account from the last successful sign-in so it can be handed to submitGoogleAuth
     * when the token result succeeds.
     */
    private var googleAccount : GoogleSignInAccount? = null

    /**
     * Registered as a property initializer because the Activity Result API needs the launcher
     * registered before the fragment is started.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
        try {
            // getResult throws ApiException when sign-in failed or was cancelled; on success the
            // account's server auth code is written to tokenRequest.
            googleAccount = task.getResult(ApiException::class.java)
            googleAccount?.let { viewModel.tokenRequest.value = it.serverAuthCode }
        } catch (e: ApiException) {
            // Cancellation is only logged, while other failures show a toast with the message and
            // status code; both paths reset the flag and hide the progress bar so the button can
            // be used again.
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                Log.e("SigninPromptDialog", "handleSignInResult: ", e)
            } else {
                showToast(e.message + getString(R.string.pim_sign_in_error) + e.statusCode)
            }
            signInInProgress = false
            binding!!.progressBar.hide()
        }
    }

    override fun getTheme() = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_signin_prompt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = AgreementBinding.bind(view)
        binding!!.apply {
            container.visibility = View.VISIBLE
            // Makes the terms and privacy phrases inside the agreement text clickable, each with
            // its own listener.
            textViewAcceptAgreement.setClickableSpans(
                Pair(getString(R.string.pim_signin_dialog_terms), DialogTermsClickListener(this@SigninPromptDialog)),
                Pair(getString(R.string.pim_signin_dialog_privacy), DialogPrivacyClickListener(this@SigninPromptDialog))
            )
            // The progress bar is shown on every tap, including taps ignored because a sign-in is
            // already running.
            signInButton.setDebouncedClickListener{
                binding!!.progressBar.show()
                if (!signInInProgress){
                    signInInProgress = true
                    // The client asks for a server auth code for googleClientId plus the email,
                    // and it is rebuilt on each launch.
                    googleApiClient = GoogleSignIn.getClient(
                        requireActivity(),
                        GoogleSignInOptions.Builder(
                            GoogleSignInOptions.DEFAULT_SIGN_IN
                        ).requestServerAuthCode(SignInViewModel.googleClientId)
                            .requestEmail().build())
                    signInLauncher.launch(googleApiClient.signInIntent)
                }
            }

            // Someone already logged in skips all observers and goes straight to
            // navigateToNextStep, which dismisses the dialog.
            if (PimStoreActivity.isLoggedIn){
                Log.i("Sign in promt", "PimStoreActivity.isLoggedIn == true")
                navigateToNextStep()
            }else {
                // A successful token exchange forwards the access token together with the stored
                // account; an error clears the flag so the user can retry.
                observe(viewModel.googleTokenResult) {
                    when (it.status){
                        Status.SUCCESS -> {
                            viewModel.submitGoogleAuth(it.data?.access_token, googleAccount)

                        }
                        Status.LOADING -> {
                            binding!!.progressBar.fadeIn()
                        }
                        Status.ERROR -> {
                            signInInProgress = false
                            binding!!.progressBar.hideDelayed()
                        }
                    }
                }

                // Any emitted user completes the flow.
                observe(viewModel.currentUser) {
                    Log.i("Sign in promt", "Got user data == true")
                    navigateToNextStep()
                }

                // Success sets the activity-wide login flag and saves the user and token. LOADING
                // returns early so the bar stays visible, while success and error both fall
                // through to the delayed hide.
                observe(viewModel.loginResult) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            PimStoreActivity.isLoggedIn = true
                            it.data?.let { loginResponse ->
                                viewModel.saveLoginData(loginResponse.user, loginResponse.accessToken)
                            }
                        }
                        Status.LOADING -> {
                            binding!!.progressBar.fadeIn()
                            return@observe
                        }
                        Status.ERROR -> {
                            signInInProgress = false
                        }
                    }

                    binding!!.progressBar.hideDelayed()
                }
            }
        }
    }


    @SuppressLint("RestrictedApi", "VisibleForTests")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Created here because onCreateDialog runs before the view is inflated, and onViewCreated
        // needs the view model.
        viewModel = ViewModelProvider(this, BaseViewModelFactory()).get(SignInViewModel::class.java)
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The window background is a two-layer list: an empty gradient drawable under a white
        // rectangle.
        dialog.window?.let {
            val displayMetrics = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val headerDrawable = GradientDrawable()
            val backgroundDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.WHITE)
            }
            val layerDrawable = arrayOf(headerDrawable, backgroundDrawable)
            LayerDrawable(layerDrawable).apply {
                // Insets the white layer from the top by the display height in pixels, so on a
                // 2000-pixel-tall display its top edge sits 2000 pixels down.
                setLayerInsetTop(1, displayMetrics.heightPixels)
                it.setBackgroundDrawable(this)
            }
        }
        with(dialog) {
            // clear the bottom sheet state callback
            behavior.setBottomSheetCallback(null)
        }
        return dialog
    }

    /**
     * Clears the flag, then for the chosen destination either sets a flag in the previous back
     * stack entry's savedStateHandle or navigates onward with the store or delivery id. Every path
     * ends with dismiss.
     */
    private fun navigateToNextStep() {
        signInInProgress = false
        when (navArgs.navDestination) {
            SigninPromptNavigationDestination.ADD_PRODUCT_TO_CART,
            SigninPromptNavigationDestination.PRODUCT_ADD,
            SigninPromptNavigationDestination.NO_DESTINATION-> {
                // Sets LOGIN_DONE on the screen below, for that screen to read after the sheet
                // closes.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("LOGIN_DONE", true)
            }
            SigninPromptNavigationDestination.PROFILE -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_profile))
            }
            SigninPromptNavigationDestination.CART -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_cart))
            }
            SigninPromptNavigationDestination.NOTIFICATIONS -> {
                findNavController().navigate(
                    R.id.action_global_to_notificationsFragment,
                    bundleOf("storeId" to navArgs.id)
                )
            }
            SigninPromptNavigationDestination.ORDERS -> {
                findNavController().navigate(R.id.action_global_to_ordersHistoryFragment, bundleOf("storeId" to navArgs.id, "hasStore" to true))
            }
            SigninPromptNavigationDestination.LIKE_STORE -> {
                // Sets CAN_LIKE on the previous entry, which is a different key from the one the
                // cart and product cases use.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("CAN_LIKE", true)
            }
            SigninPromptNavigationDestination.PICK_UP_POPUP -> {
                // Proceeds only with a non-null id. It dismisses before navigating, and dismiss
                // runs again at the end of the method.
                navArgs.id?.let{ deliveryId ->
                    Log.i("Sign in promt", "nextStep: deliveryId = $deliveryId")
                    dismiss()
                    findNavController().navigate(R.id.to_pick_up_dialog, bundleOf("deliveryId" to deliveryId))
                }
            }
            SigninPromptNavigationDestination.ORDER_DETAILS -> {
                navArgs.id?.let{ deliveryId ->
                    Log.i("Sign in promt", "nextStep: deliveryId = $deliveryId")
                    dismiss()
                    // Passes the delivery id, false and 2 to the generated order-details
                    // direction.
                    findNavController().navigate(ActionGlobalToOrderDetailsFragmentDirections.actionGlobalToOrderDetailsFragment(deliveryId, false, 2))
                }
            }
            SigninPromptNavigationDestination.USER_NOTIFICATIONS_GLOBAL -> {
                findNavController().previousBackStackEntry?.savedStateHandle?.set("LOGIN_DONE", true)
            }
            else -> {

            }
        }
        dismiss()
    }
}

/*
 * Shows a bottom-sheet sign-in prompt that runs Google sign-in and hands the result to a
 * SignInViewModel. On view creation it checks the stored login state. If the user is already
 * logged in it closes at once; otherwise it shows the sheet's content. A button tap launches the
 * Google account picker, and the returned server auth code is written into the view model's
 * tokenRequest. The fragment then reacts to the view model's token, login and user streams, saving
 * login data and finally dismissing and reporting success to the listener. The inProgress flag is
 * shared by all these steps and blocks a second launch while one is running.
 */
package com.dev.pimmer.ui.dialogs.signin

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.api.fadeIn
import app.api.fadeOut
import app.api.hide
import app.api.observe
import app.api.setClickableSpans
import app.api.setDebouncedClickListener
import app.api.show
import app.api.showToast
import androidx.lifecycle.ViewModelProvider
import app.base.page.BaseViewModelFactory
import app.databinding.AgreementBinding
import app.network2.Resource
import app.signin.GlobalPrivacyClickListener
import app.signin.GlobalTermsClickListener
import app.signin.SignInViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.AuthResponse
import com.dev.pimmer.models.GoogleSignInAccessTokenDataClass
import com.dev.pimmer.ui.PimStoreActivity
import com.veldalin.nambabox.catalog.utils.Status
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SignInPromptDialogGlobal(
    private val listener: SignInResultListener
) : BottomSheetDialogFragment() {

    private var _binding: AgreementBinding? = null
    private lateinit var viewModel: SignInViewModel
    private lateinit var googleApiClient: GoogleSignInClient
    private var account: GoogleSignInAccount? = null
    internal var inProgress = false
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches the STARTED state.
     */
    private val startForResult =
        registerForActivityResult(StartActivityForResult()) { result ->
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, so the catch
                // block handles every non-success outcome.
                account = task.getResult(ApiException::class.java)
                viewModel.apply {
                    account?.let {
                        // A null account skips this write, leaving tokenRequest unchanged.
                        tokenRequest.value = it.serverAuthCode
                    }
                }
            } catch (apiException: ApiException) {
                if(apiException.statusCode ==  GoogleSignInStatusCodes.SIGN_IN_CANCELLED) { // user press cancel button
                    // only show a log
                    Log.e("SigninPromptDialog", "handleSignInResult: ", apiException)
                } else {
                    // The toast text is the exception message, then the string resource, then the
                    // numeric status code, joined with no separators.
                    showToast("${apiException.message}" + getString(R.string.pim_sign_in_error) + apiException.statusCode)
                }
                // Both failure paths reset the flag and hide the spinner so the button can start a
                // new attempt.
                inProgress = false
                binding.progressBar.hide()
            }
        }

    @SuppressLint("RestrictedApi", "VisibleForTests")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view model is created here, before onViewCreated, because the lateinit field is read
        // there and in the result callback.
        setupViewModel()
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // clear a restricted field of the sheet's behavior
            behavior.disableShapeAnimations()
        }
    }

    /**
     * Throws NullPointerException if read before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Clears the flag before dismissing, then reports success to the listener with true.
     */
    private fun nextStep() {
        inProgress = false
        dismiss()
        listener.onSignInResult(true)
    }

    private fun setWhiteNavigationBare(dialog: Dialog) {
        val window: Window? = dialog.window
        val metrics = DisplayMetrics()
        window?.apply {
            windowManager.defaultDisplay.getMetrics(metrics)
            // Holds the full display height in pixels, so the white layer below is pushed down by
            // the whole screen height.
            val statusBarHeight: Int = metrics.heightPixels
            val dw = GradientDrawable()
            val maskDrawalbe = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.WHITE)
            }
            val backgroundForLayer = arrayOf<Drawable>(dw, maskDrawalbe)
            val windowBackground = LayerDrawable(backgroundForLayer)
            windowBackground.setLayerInsetTop(1, statusBarHeight)
            setBackgroundDrawable(windowBackground)
        }
    }

    override fun getTheme() = R.style.CustomBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_signin_prompt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = AgreementBinding.bind(view)
        binding.apply {
            progressBar.fadeIn()
            viewModel.apply {
                // Only an exact true skips the prompt; false or null reveals the sign-in content
                // and hides the spinner.
                observe(loggedIn) { isLoggedIn ->
                    if (isLoggedIn == true) {
                        nextStep()
                    } else {
                        binding.container.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                    }
                }
                loadAccessToken()
            }

            signInButton.setDebouncedClickListener {
                // The spinner is shown on every tap, even when the inProgress check below ignores
                // a repeated tap.
                progressBar.show()
                if(!inProgress) {
                    inProgress = true
                    // Requesting a server auth code with the view model's web client id is what
                    // makes serverAuthCode available in the result callback.
                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestServerAuthCode(viewModel.webClientId)
                        .requestEmail()
                        .build()
                    googleApiClient = GoogleSignIn.getClient(requireActivity(), gso)
                    startForResult.launch(googleApiClient.signInIntent, null)
                }
            }
            observe(viewModel.googleTokenResult) { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                        // The cast allows null data, in which case a null access token is passed
                        // along with the stored account.
                        val accessToken = res.data as GoogleSignInAccessTokenDataClass?
                        viewModel.submitGoogleAuth(accessToken?.access_token, account)
                    }
                    Status.ERROR -> {
                        inProgress = false
                        progressBar.fadeOut()
                    }
                    Status.LOADING -> {
                        progressBar.fadeIn()
                    }
                }
            }
            observe(viewModel.currentUser) { user ->
                Log.i(TAG, "Got user data == true")
                // Any emission, whatever the user value, closes the dialog.
                nextStep()
            }
            observe(viewModel.loginResult) { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                        // Sets a flag on the activity's companion so other code can read the login
                        // state without this fragment.
                        PimStoreActivity.isLoggedIn = true
                        val resp = res.data as AuthResponse?
                        resp?.let {
                            // A null response body skips saving, but the spinner still fades out.
                            viewModel.saveLoginData(it.user, it.accessToken)
                        }
                        progressBar.fadeOut()

                    }
                    Status.ERROR -> {
                        inProgress = false
                        progressBar.fadeOut()
                    }
                    Status.LOADING -> {
                        progressBar.fadeIn()
                    }
                }
            }

            // Each pair links a piece of the agreement text, found by its string resource, to a
            // click handler that receives this fragment.
            textViewAcceptAgreement.setClickableSpans(
                getString(R.string.pim_signin_dialog_terms) to GlobalTermsClickListener(this@SignInPromptDialogGlobal),
                getString(R.string.pim_signin_dialog_privacy) to GlobalPrivacyClickListener(this@SignInPromptDialogGlobal)
            )
        }
    }

    fun setupViewModel() {
        // Scoped to this fragment, so the instance is kept only while this dialog's owner scope
        // lives.
        viewModel = ViewModelProvider(this, BaseViewModelFactory()).get(SignInViewModel::class.java)
    }

    companion object {
        const val TAG : String = "SignInPromptDialogGlobal"
    }
}

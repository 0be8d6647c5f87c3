package com.dev.pimmer.ui.dialogs.signin

/**
 * Told by SignInPromptDialogGlobal when its sign-in has finished.
 */
interface SignInResultListener {
    fun onSignInResult(success: Boolean)
}

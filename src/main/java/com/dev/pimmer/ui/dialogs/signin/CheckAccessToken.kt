package com.dev.pimmer.ui.dialogs.signin

import app.signin.SignInViewModel

/**
 * Check if the user has an access token
 *
 * @param viewModel Sign in viewModel
 *
 * @return Return true if the user has a valid access token
 */
suspend fun checkAccessToken(viewModel: SignInViewModel): Boolean{
    // What counts as a valid access token is decided by the viewModel.
    return viewModel.hasAccessToken()
}

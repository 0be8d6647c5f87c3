package com.dev.pimmer.ui.dialogs.signin

import androidx.lifecycle.LiveDataScope
import app.network2.Resource
import com.dev.pimmer.models.GoogleSignInAccessTokenDataClass
import com.veldalin.nambabox.catalog.utils.Status
import app.signin.SignInViewModel

/**
 * Call backend api and get access token after successful user login.
 *
 * @param collector Live data collector
 * @param authCode Auth code got from google login page
 * @param viewModel Sign in viewModel
 */
suspend fun exchangeAuthCode(collector: LiveDataScope<Resource<GoogleSignInAccessTokenDataClass>>, authCode: String, viewModel: SignInViewModel){

    // Observers get LOADING first, then whatever Resource the repository returns, success or
    // error.
    collector.emit(Resource(Status.LOADING, null, null))

    // Uses the OAuth 2.0 authorization-code grant with the stored Google client credentials.
    val accessTokenResource = viewModel.authRepository.getAccessToken(
        "authorization_code",
        SignInViewModel.googleClientId,
        SignInViewModel.googleClientSecret,
        SignInViewModel.googleRedirectUri,
        authCode,
        ""
    )
    collector.emit(accessTokenResource)
}

package com.dev.pimmer.ui.dialogs.signin

import com.dev.pimmer.models.GuestToken
import com.dev.pimmer.ui.PimStoreActivity
import kotlinx.coroutines.flow.first
import app.signin.SignInViewModel

/**
 * Check for an access token; if there is none, load the google keys and the guest token
 * from shared preferences or, if not already stored in local, from backend api
 *
 * @param viewModel Sign in viewModel
 */
suspend fun loadAccessToken(viewModel: SignInViewModel){

    // An existing access token needs no stored keys or network call.
    if(checkAccessToken(viewModel)){
        PimStoreActivity.isLoggedIn = true
        viewModel.loggedInTrigger.postValue(true)//(user is already logged in)
        return
    }

    val gciModel = viewModel.sharedPreferences.gciModelFlow.first()

    // Both Google keys must be non-empty to skip the backend fetch; a null model or an empty key
    // falls through.
    if(gciModel != null && gciModel.googleClientId != "" && gciModel.googleClientSecret != ""){
        viewModel.loggedInTrigger.postValue(false)//(user is not logged in, logins available)
        return
    }

    val gciModelResource = viewModel.authRepository.getGuestToken()
    val newGciModel = gciModelResource.data as GuestToken?
    if(newGciModel == null){
        viewModel.loggedInTrigger.postValue(false)//(user is not logged in, no auth data)
        return
    }
    else{
        // Keys and guest token are stored from one response, so the next call can stop at the
        // check above.
        viewModel.sharedPreferences.setGoogleKeys(newGciModel)
        viewModel.sharedPreferences.setGuestToken(newGciModel.guestToken)
        viewModel.loggedInTrigger.postValue(false)//(user not logged in, info got from api)
    }
}

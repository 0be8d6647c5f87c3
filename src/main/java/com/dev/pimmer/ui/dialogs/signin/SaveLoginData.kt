package com.dev.pimmer.ui.dialogs.signin

import com.dev.pimmer.models.UserModel
import app.signin.SignInViewModel

/**
 * Save logged in user data to shared preferences
 *
 * @param viewModel Sign in viewModel
 * @param idToken User id token provided by backend api during login
 * @param user User model of logged in user
 */
suspend fun saveLoginData(viewModel: SignInViewModel, idToken: String, user: UserModel?){
    viewModel.sharedPreferences.setToken(idToken)
    // A null user still saves the token; only the user record is skipped.
    user?.let {
        viewModel.sharedPreferences.saveUser(it)
    }
}

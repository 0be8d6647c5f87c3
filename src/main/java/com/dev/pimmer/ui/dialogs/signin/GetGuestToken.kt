package com.dev.pimmer.ui.dialogs.signin

import com.dev.pimmer.models.GuestToken
import kotlinx.coroutines.flow.first
import app.signin.SignInViewModel

/**
 * Get guest token stored in shared preferences
 *
 * @param viewModel Sign in viewModel
 *
 * @return Guest token model
 */
suspend fun getGuestToken(viewModel: SignInViewModel): GuestToken?{
    // Takes only the first emitted value, so later changes are not tracked.
    return viewModel.sharedPreferences.gciModelFlow.first()
}

package com.dev.pimmer.ui.dialogs.signin

import androidx.lifecycle.LiveDataScope
import com.dev.pimmer.models.AuthModel
import com.dev.pimmer.models.AuthResponse
import app.network2.Resource
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.runBlocking
import app.signin.SignInViewModel

/**
 * Call backend api and login with authModel.
 *
 * @param collector Live data collector
 * @param authModel Auth model contains login data
 * @param viewModel Sign in viewModel
 */
suspend fun loginWithAuthModel(collector: LiveDataScope<Resource<AuthResponse>>, authModel: AuthModel, viewModel: SignInViewModel){

    // With no stored guest token, or a blank one, nothing is emitted after LOADING.
    collector.emit(Resource(Status.LOADING, null, null))
    // Blocks the current thread until the stored guest token is read.
    val guestToken2 = runBlocking {
        getGuestToken(viewModel)
    }

    guestToken2?.let { guestToken->
        if(guestToken.guestToken.isNotBlank()){
            val loginResource = viewModel.authRepository.login(
                guestToken.guestToken,
                authModel
            )
            collector.emit(loginResource)
        }
    }
}

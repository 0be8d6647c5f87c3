/*
 * Sends a profile update and saves any returned user and its verified age to preferences before
 * emitting the response, which follows a loading state.
 */
package com.dev.pimmer.ui.profileSettings

import androidx.lifecycle.LiveDataScope
import app.profile.UserRequestTransformer
import app.network2.Resource
import com.dev.pimmer.models.UserModel
import com.dev.pimmer.models.UserRequest
import com.veldalin.nambabox.catalog.utils.Status

internal suspend fun updatedProfile(
    collector: LiveDataScope<Resource<UserModel>>,
    request: UserRequest,
    transformer: UserRequestTransformer<*, *>,
) = with(transformer) {
    // Loading is emitted before the suspending network call.
    collector.emit(Resource(Status.LOADING, null, null))
    val updateProfileResponse = viewModel.userRepository.updateProfile(userRequest = request)
    // A response without data leaves the saved user as it was.
    updateProfileResponse.data?.let { userObject ->
        viewModel.preferences.saveUser(user = userObject)
        viewModel.preferences.saveUserAge(userObject.verifiedAge.toString())
    }
    collector.emit(updateProfileResponse)
}

/*
 * Fetches the profile, emitting a loading state first and then the repository response once its
 * user has been saved to preferences.
 */
package com.dev.pimmer.ui.profileSettings

import androidx.lifecycle.LiveDataScope
import app.profile.ProfileFetchTransformer
import app.network2.Resource
import com.dev.pimmer.models.UserModel
import com.veldalin.nambabox.catalog.utils.Status

internal suspend fun profile(
    collector: LiveDataScope<Resource<UserModel>>,
    profileDependencies: ProfileFetchTransformer<*, *>,
) = with(profileDependencies) {
    collector.emit(Resource(Status.LOADING, null, null))
    val response = viewModel.userRepository.getProfile()
    // Only a response with data updates the cached user and verified age; a response without data
    // is still emitted below unchanged.
    response.data?.let { data ->
        viewModel.preferences.saveUserAge(data.verifiedAge.toString())
        viewModel.preferences.saveUser(data)
    }
    collector.emit(response)
}

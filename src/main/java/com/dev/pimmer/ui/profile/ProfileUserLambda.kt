/*
 * Follows the same two-step pattern for the user profile: a loading Resource first, then whatever
 * getProfile returns.
 */
package com.dev.pimmer.ui.profile

import androidx.lifecycle.LiveDataScope
import app.network2.Resource
import com.dev.pimmer.models.UserModel
import com.veldalin.nambabox.catalog.utils.Status
import ui.profile.ProfileUserSwitchMap

class ProfileUserLambda(private val owner: ProfileUserSwitchMap<*, *>) {
    suspend fun invoke(scope: LiveDataScope<Resource<UserModel>>) {
        scope.emit(Resource(Status.LOADING, null, null))

        // Suspends until the repository answers, and its Resource reaches observers without any
        // mapping.
        val response = owner.viewModel.userRepository.getProfile()
        scope.emit(response)
    }
}

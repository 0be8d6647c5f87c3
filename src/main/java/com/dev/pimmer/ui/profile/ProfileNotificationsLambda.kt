/*
 * Emits a loading state into a LiveData scope, then the notifications-size Resource from the
 * owner's repository.
 */
package com.dev.pimmer.ui.profile

import androidx.lifecycle.LiveDataScope
import app.network2.Resource
import com.veldalin.nambabox.catalog.utils.Status
import ui.profile.ProfileSwitchMap

class ProfileNotificationsLambda(private val owner: ProfileSwitchMap<*, *>) {
    suspend fun invoke(scope: LiveDataScope<Resource<String>>) {
        // Sent before the suspending fetch so observers can show progress while it runs.
        scope.emit(Resource(Status.LOADING, null, null))

        val response = owner.viewModel.userRepository.getNotificationsSize()
        scope.emit(response)
    }
}

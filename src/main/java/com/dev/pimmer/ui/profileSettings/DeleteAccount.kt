/*
 * Deletes the user's profile for a LiveData observer, which gets a loading resource first and then
 * the resource returned by the repository, error or not.
 */
package com.dev.pimmer.ui.profileSettings

import androidx.lifecycle.LiveDataScope
import app.profile.DeleteAccountTransformer
import app.network2.Resource
import com.dev.pimmer.models.ConfirmationResponse
import com.veldalin.nambabox.catalog.utils.Status

internal suspend fun deleteAccount(
    collector: LiveDataScope<Resource<ConfirmationResponse>>,
    deleteDependencies: DeleteAccountTransformer<*, *>,
) = with(deleteDependencies) {
    collector.emit(Resource(Status.LOADING, null, null))
    collector.emit(viewModel.userRepository.deleteProfile())
}

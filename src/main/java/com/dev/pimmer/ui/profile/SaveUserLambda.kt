/*
 * Saves the user captured at construction through the view model's prefs data source when invoked.
 */
package com.dev.pimmer.ui.profile

import com.dev.pimmer.models.UserModel
import ui.profile.ProfileViewModel

class SaveUserLambda(private val owner: ProfileViewModel, private val user: UserModel) {
    suspend fun invoke() {
        owner.prefsDataSource.saveUser(user)
    }
}

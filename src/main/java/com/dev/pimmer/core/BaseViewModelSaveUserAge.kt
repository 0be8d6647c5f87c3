/*
 * Always saves the age locally first. Only for a logged-in user does it then send the age to the
 * server and store the user that comes back.
 */
package com.dev.pimmer.core

import android.util.Log
import app.base.page.BaseViewModel
import com.dev.pimmer.ui.PimStoreActivity

suspend fun BaseViewModel.saveUserAge(age: Int) {
    Log.i("BaseViewModel", "saveUserAge: save user age locally anyway")
    sharedPreferencesDataSource.saveUserAge(age.toString())
    if (PimStoreActivity.isLoggedIn) {
        Log.i("BaseViewModel", "saveUserAge: update user age on server")
        // If the server result has no data, the stored user is left unchanged, although the local
        // age is already saved.
        val result = userRepository.updateAge(age)
        Log.i("BaseViewModel", "saveUserAge: $result")
        result.data?.let {
            sharedPreferencesDataSource.saveUser(it)
        }
    } else {
        Log.i("BaseViewModel", "saveUserAge: user not logged in")

    }
}

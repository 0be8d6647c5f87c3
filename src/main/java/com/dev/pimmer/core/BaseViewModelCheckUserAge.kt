/*
 * Compares the stored user age with a required minimum and sends an age-check event carrying that
 * minimum when the user is younger.
 */
package com.dev.pimmer.core

import android.util.Log
import app.base.page.AgeCheckEvent
import app.base.page.BaseViewModel
import kotlinx.coroutines.flow.firstOrNull

suspend fun BaseViewModel.checkUserAge(checkAgeParams: Int) {
    // A missing stored age defaults to 1, so a minimum of 18, for example, sends the event.
    val age = sharedPreferencesDataSource.userAge.firstOrNull()?.toInt() ?: 1
    Log.i("BaseViewModel", "checkUserAge: userAge = $age and check age = $checkAgeParams")
    if (age < checkAgeParams) {
        Log.i("BaseViewModel", "checkUserAge: age check failed, show popup")
        eventChannel.send(AgeCheckEvent(checkAgeParams))
    } else {
        Log.i("BaseViewModel", "checkUserAge: age check pass")

    }
}

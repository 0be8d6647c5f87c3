/*
 * Sends the chosen language as a profile update. Only on success does it set it as the app default
 * and emit a close event carrying it. Failures change nothing and emit nothing.
 */
package com.dev.pimmer.ui.languages

import app.api.AppDefaults
import app.ui.language.CloseEvent
import app.ui.language.LanguageViewModel
import com.dev.pimmer.models.LanguageModel
import com.dev.pimmer.models.UserRequest
import com.veldalin.nambabox.catalog.utils.Status

suspend fun LanguageViewModel.setNewLanguage(localLang: LanguageModel) {

    userRepository.updateProfile(UserRequest(lang = localLang.lang)).apply {

        if (status == Status.SUCCESS) {
            AppDefaults.defaultLang = localLang.lang
            eventChannel.send(CloseEvent(localLang.lang))
        }
    }

}

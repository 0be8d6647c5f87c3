package com.dev.pimmer.ui.languages

import app.api.AppDefaults
import app.ui.language.LanguageSelectionCollector
import app.ui.language.LanguageViewModel
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.flow.collect

/**
 * Posts the fetched list again on every user emission, with the user's language marked enabled.
 * A failed call or null data posts nothing.
 */
suspend fun LanguageViewModel.getLanguages() {

    userRepository.getLanguages().apply {

        if (status == Status.SUCCESS) {
            with(data ?: return) {
                preferences.userFlow.collect(LanguageSelectionCollector(this, this@getLanguages))
            }
        }
    }

}

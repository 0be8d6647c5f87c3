package com.dev.pimmer.ui.languages

import app.api.AppDefaults
import app.ui.language.LanguageViewModel
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.flow.collect

/**
 * Posts the fetched list again on every user emission. When the user is enabled, the entry
 * matching AppDefaults.defaultLang is marked disabled first. A failed call or null data posts
 * nothing.
 */
suspend fun LanguageViewModel.getLanguages() {

    userRepository.languages().apply {

        if (status == Status.SUCCESS) {
            with(data ?: return) {
                preferences.getUserFlow().collect { currentUser ->
                    if (currentUser?.isEnabled == true) {
                        firstOrNull { it.lang == AppDefaults.defaultLang }?.apply {
                            languageList.postValue(
                                first { it.lang == this.lang }
                                    .apply { isEnabled = false }
                                    .let { selected -> toMutableList().apply { set(indexOf(selected), selected) } }
                            )
                        } ?: run { languageList.postValue(this) }
                    } else languageList.postValue(this)
                }
            }
        }
    }

}

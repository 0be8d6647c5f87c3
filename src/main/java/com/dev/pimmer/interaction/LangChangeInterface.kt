package com.dev.pimmer.interaction

/**
 * Set by the host app with PimConfig.setLangChangeListener; told the language the user picked.
 */
interface LangChangeInterface {
    fun changedLang(lang: String)
}

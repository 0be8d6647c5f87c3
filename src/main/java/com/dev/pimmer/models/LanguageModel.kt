/*
 * Language entry; isEnabled is a JVM transient field, so serializers that honor transient skip it.
 */
package com.dev.pimmer.models

data class LanguageModel(
    val lang: String = "",
    val langName: String = "",
    @Transient var isEnabled: Boolean = false
)

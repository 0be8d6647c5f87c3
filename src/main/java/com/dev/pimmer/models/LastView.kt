/*
 * Wraps a single URL string, empty by default.
 */
package com.dev.pimmer.models

data class LastView(
    val url: String = ""
)

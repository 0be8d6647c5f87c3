/*
 * Describes one media entry; every field has a default, which also gives a no-argument
 * constructor.
 */
package com.dev.pimmer.models

data class Media(
    val main: Boolean = false,
    val sort: Int = 0,
    val type: String = "",
    val value: String = "")

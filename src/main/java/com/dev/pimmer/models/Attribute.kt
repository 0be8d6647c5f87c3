/*
 * Every field has a default, so an Attribute can be built with no arguments.
 */
package com.dev.pimmer.models

data class Attribute(
    val attributeId: String = "",
    val name: String = "",
    val sort: Int = 0,
    val type: String = "",
    val value: String = ""
)

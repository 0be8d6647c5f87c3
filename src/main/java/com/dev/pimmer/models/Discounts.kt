/*
 * Describes a discount by description, type string and integer value.
 */
package com.dev.pimmer.models

data class Discounts(
    val description: String = "",
    val type: String = "",
    val value: Int = 0
)

/*
 * One option record whose selection and availability flags are marked transient.
 */
package com.dev.pimmer.models

data class Choice(
    val choiceId: String = "",
    val special: String = "#000000",
    val name: String = "",
    @Transient var isSelected: Boolean = false,
    @Transient var isAvailable: Boolean = true,
)

/*
 * Describes one payment type and its two icon variants.
 */
package com.dev.pimmer.models

data class PaymentTypeModel(
    val id: String = "",
    val name: String = "",
    val icon: String = "",
    val iconDark: String = "",
    @Transient var isSelected: Boolean = false,
    @Transient var isCard:Boolean = false,
    @Transient var parentId: String = ""
)

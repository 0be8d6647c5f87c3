/*
 * Pairs a pickup identifier with its name; both default to empty strings.
 */
package com.dev.pimmer.models

data class PickupOption(
    val pickupId: String = "",
    val pickupName: String = ""
)

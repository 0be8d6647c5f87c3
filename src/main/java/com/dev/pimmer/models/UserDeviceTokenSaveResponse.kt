/*
 * Holds one result string, which defaults to empty when none is given.
 */
package com.dev.pimmer.models

data class UserDeviceTokenSaveResponse(
    val result: String = "",
)

/*
 * Wraps a single device token string, which has no default and must be supplied.
 */
package com.dev.pimmer.models

data class UserDeviceTokenRequest(
    val deviceToken: String,
)

/*
 * Data holder pairing a guest token with Google client id, secret and callback.
 */
package com.dev.pimmer.models

data class GuestToken(
    val guestToken: String = "",
    val googleClientId: String = "",
    val googleClientSecret: String = "",
    val googleClientCallback: String = "",
)

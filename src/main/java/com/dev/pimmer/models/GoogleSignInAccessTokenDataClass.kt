/*
 * Access and ID token fields with expiry and type; every field is required.
 */
package com.dev.pimmer.models

data class GoogleSignInAccessTokenDataClass(
    val access_token: String,
    val expires_in: Int,
    val id_token: String,
    val token_type: String
)

/*
 * When left unset, the access token is empty and the user is a UserModel built with no arguments.
 */
package com.dev.pimmer.models

data class AuthResponse(
    val accessToken: String = "",
    val user: UserModel = UserModel()
)

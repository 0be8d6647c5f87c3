/*
 * All five fields are nullable, yet each defaults to an empty string rather than null.
 */
package com.dev.pimmer.models

data class AuthModel(
    val authProvider : String? = "",
    val authToken : String? ="",
    val deviceId : String? = "",
    val email : String? = "",
    val username : String? = ""
)

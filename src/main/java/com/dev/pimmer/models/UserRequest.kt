/*
 * Carries optional user fields that each default to null, so a caller sets only the fields it
 * supplies.
 */
package com.dev.pimmer.models

data class UserRequest(
    val birthday: String? = null,
    val email: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val lang: String? = null,
    val subscribeNews: Boolean? = null,
    val verifiedAge: Int? = null,
)

/*
 * Immutable user profile value in which every property has a default, so an instance can be built
 * with no arguments.
 */
package com.dev.pimmer.models

data class UserModel(
    val addresses: List<DeliveryAddress> = listOf(),
    val birthday: String = "",
    val email: String = "",
    val lang: String = "",
    val langName: String = "",
    val name: String = "",
    val phone: String = "",
    val seller: Boolean = false,
    val sessionId: String = "",
    val subscribeNews: Boolean = false,
    val userId: String = "",
    val verifiedAge: Int = 1,
)

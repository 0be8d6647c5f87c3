/*
 * Wraps one notification count as an Int that defaults to zero.
 */
package com.dev.pimmer.models

data class NotificationsCountModel(
    val count: Int = 0
)

/*
 * Holds one notification's message, store details, send time and link; all properties have
 * defaults, so it can be built with no arguments.
 */
package com.dev.pimmer.models

data class NotificationModel(
    val message: String = "",
    val name: String = "",
    val new: Boolean = false,
    val notificationId: String = "",
    val storeId: String = "",
    val storeLogoUrl: String = "",
    val storeName: String = "",
    val timestampSend: Long = 0,
    val url: String = ""
)

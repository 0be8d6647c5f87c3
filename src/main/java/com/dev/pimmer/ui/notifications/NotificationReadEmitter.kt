/*
 * Emits a loading Resource, then calls the repository's readNotification for the given id and
 * emits that result, so observers see loading before the response.
 */
package com.dev.pimmer.ui.notifications

import androidx.lifecycle.LiveDataScope
import app.network2.Resource
import app.ui.notifications.NotificationsSwitchMap
import com.veldalin.nambabox.catalog.utils.Status

suspend fun LiveDataScope<Resource<out Any?>?>.readNotificationAndEmit(notificationId: String, switchMap: NotificationsSwitchMap<*, *>) {
    emit(Resource(Status.LOADING, null, null))
    val networkBody = switchMap.viewModel.userRepository.readNotification(notificationId)
    emit(networkBody)
}

/*
 * Sends an OpenOrder event carrying the url through the view model's event channel.
 */
package com.dev.pimmer.ui.notifications

import app.ui.notifications.NotificationsViewModelHolder
import app.ui.notifications.OpenOrder

suspend fun NotificationsViewModelHolder.sendOpenOrder(url: String) {
    viewModel.eventChannel.send(OpenOrder(url))
}

/*
 * Emits a loading Resource, then requests one page of notifications using the view model's query,
 * offset and page size, and emits the repository's result.
 */
package com.dev.pimmer.ui.notifications

import androidx.lifecycle.LiveDataScope
import app.network2.Resource
import app.ui.notifications.NotificationsSwitchMapNamed
import com.dev.pimmer.models.OuterModel
import com.veldalin.nambabox.catalog.utils.Status

suspend fun LiveDataScope<Resource<out Any?>?>.loadNotifications(switchMap: NotificationsSwitchMapNamed<*, *>) {
    emit(Resource(Status.LOADING, null, null))
    val networkBody = switchMap.viewModel.userRepository.getNotifications(
        switchMap.viewModel.lastQuery,
        switchMap.viewModel.currentOffset,
        switchMap.viewModel.pageSize
    )
    // Data must be null or an OuterModel, or this cast throws; null data passes a null total.
    switchMap.viewModel.updateTotal((networkBody.data as OuterModel?)?.total)
    emit(networkBody)
}

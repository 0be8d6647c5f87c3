/*
 * Emits the current store's notification count: an error with code 100 when the user is not logged
 * in, otherwise a loading state followed by the repository's result.
 */
package com.dev.pimmer.ui.infoPages

import androidx.lifecycle.LiveDataScope
import app.navigation2.InfoTitleSwitchMapper
import app.network2.Resource
import com.dev.pimmer.ui.PimStoreActivity

suspend fun LiveDataScope<Resource<String>>.infoNotifications(source: InfoTitleSwitchMapper<*, *>) {
    if (!PimStoreActivity.isLoggedIn) {
        emit(Resource.error(null, 100))
        return
    }

    emit(Resource.loading(null))

    emit(
        source.viewModel.infoRepository.getNotificationsSize(
            PimStoreActivity.storeTemp!!.generalInfo.storeId
        )
    )

}

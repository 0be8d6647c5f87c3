/*
 * Builds a LiveData that emits LOADING, then one page of the current store's main page, fetched
 * with the view model's current offset and page size.
 */
package com.dev.pimmer.ui.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dev.pimmer.models.MainPage
import app.network2.Resource
import com.veldalin.nambabox.catalog.utils.Status
import app.store.main.StoreCartSwitchMap

internal fun mainPage(switch: StoreCartSwitchMap<*, *>): LiveData<Resource<MainPage>> = liveData {
    emit(Resource(Status.LOADING, null, null))
    val viewModel = switch.viewModel
    // Without a store id there is nothing to load, so report a server-style error
    val storeForId = viewModel.storeLiveData.value?.generalInfo?.storeId ?: run {
        emit(Resource(Status.ERROR, null, 500))
        return@liveData
    }
    // Offset and page size are read only when this block runs, on first observation.
    val pageResource = viewModel.storeRepository.getMainPage(storeForId, viewModel.currentOffset, viewModel.pageSize)
    // The total is updated before emitting; a fetch without data passes null.
    viewModel.updateTotal(pageResource.data?.total)
    emit(pageResource)
}

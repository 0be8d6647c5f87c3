package com.dev.pimmer.ui.store

import com.dev.pimmer.ui.PimStoreActivity
import app.store.main.StoreUpdatedEvent
import app.store.main.StoreViewModel

internal suspend fun loadStore(vm: StoreViewModel) {

    // A missing store, id or fetched data ends quietly, with no event.
    val store = vm.storeLiveData.value ?: return
    val id = store.generalInfo?.storeId ?: return

    val resource = vm.storeRepository.getStoreById(id)
    val freshStore = resource.data ?: return

    // Both copies are set before StoreUpdatedEvent, so listeners see fresh data.
    vm.storeLiveData.value = freshStore
    PimStoreActivity.storeTemp = freshStore
    vm.cartEvents.send(StoreUpdatedEvent.INSTANCE)
}

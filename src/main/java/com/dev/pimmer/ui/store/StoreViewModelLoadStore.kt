package com.dev.pimmer.ui.store

import com.dev.pimmer.ui.PimStoreActivity
import app.store.main.StoreUpdatedEvent
import app.store.main.StoreViewModel

internal suspend fun loadStore(vm: StoreViewModel) {

    // A missing store or id ends quietly, with no event.
    val store = vm.storeLiveData.value ?: return
    val id = store.generalInfo?.storeId ?: return

    val resource = vm.storeRepository.getStoreById(id)
    // A failed fetch reloads the main page all the same, so that the store page handles its failure.
    val freshStore = resource.data ?: return vm.reset()

    // Both copies are set before StoreUpdatedEvent, so listeners see fresh data.
    vm.storeLiveData.value = freshStore
    PimStoreActivity.storeTemp = freshStore
    vm.cartEvents.send(StoreUpdatedEvent.INSTANCE)
}

/*
 * Signed-in users push the current store id into searchTrigger; anyone else gets a LikeSigninEvent
 * on cartEvents.
 */
package com.dev.pimmer.ui.store

import com.dev.pimmer.ui.PimStoreActivity
import app.store.main.LikeSigninEvent
import app.store.main.StoreViewModel

internal suspend fun addToFavClicked(vm: StoreViewModel) {
    if (PimStoreActivity.isLoggedIn) {
        vm.searchTrigger.value = vm.storeLiveData.value?.generalInfo?.storeId
    } else {
        vm.cartEvents.send(LikeSigninEvent.INSTANCE)
    }
}

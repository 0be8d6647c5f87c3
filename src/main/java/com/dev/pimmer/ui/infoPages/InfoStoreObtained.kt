/*
 * Emits the cached store as a success after copying its store id into pageSubtitle; when no store
 * is cached, nothing is emitted.
 */
package com.dev.pimmer.ui.infoPages

import androidx.lifecycle.LiveDataScope
import app.navigation2.InfoStoreSwitchMapper
import app.network2.Resource
import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.ui.PimStoreActivity

suspend fun LiveDataScope<Resource<StoreModel>>.infoStoreObtained(source: InfoStoreSwitchMapper<*, *>) {
    PimStoreActivity.storeTemp?.let { it ->
        source.viewModel.pageSubtitle.value = it.generalInfo.storeId
        emit(Resource.success(it))
    }
}

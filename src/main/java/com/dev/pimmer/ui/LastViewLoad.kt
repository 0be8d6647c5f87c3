/*
 * Emits a LOADING state into the LiveData builder. It then emits the repository's result for the
 * last viewed URL unchanged.
 */
package com.dev.pimmer.ui

import androidx.lifecycle.LiveDataScope
import app.network2.Resource
import com.dev.pimmer.models.LastView
import com.veldalin.nambabox.catalog.utils.Status
import ui.store.MainViewModel

suspend fun LiveDataScope<Resource<LastView>>.lastViewLoad(viewModel: MainViewModel) {
    emit(Resource(Status.LOADING, null, null))

    val response = viewModel.storeRepository.getLastUrl()
    emit(response)
}

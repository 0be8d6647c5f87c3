package com.dev.pimmer.ui.store

import androidx.lifecycle.liveData
import app.network2.Resource
import com.veldalin.nambabox.catalog.utils.Status
import app.store.main.StoreQuerySwitchMap

/**
 * Emits LOADING first, then the repository result for storeId.
 */
internal fun addedToFavorites(storeId: String, state: StoreQuerySwitchMap<*, *>) =
    liveData {
        emit(Resource(Status.LOADING, null, null))

        // Toggles the current favourite state; emits null while that state is unknown
        val isFavorite = state.viewModel.favoriteLiveData.value
        // Sends the opposite of the current flag to the repository.
        val resource =
            isFavorite?.let { state.viewModel.storeRepository.setFavStore(storeId, !it) }
        emit(resource)
    }

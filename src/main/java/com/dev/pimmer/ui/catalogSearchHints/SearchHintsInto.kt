/*
 * Emits a LOADING resource, then the repository's hints for the current store, or an ERROR
 * resource if the fetch throws; if no store is loaded it emits nothing.
 */
package com.dev.pimmer.ui.catalogSearchHints

import app.catalog.search.nav.SearchQuerySwitchMapper

suspend inline fun searchHintsInto(flow: androidx.lifecycle.LiveDataScope<Any?>, query: String, vm: SearchQuerySwitchMapper<*, *>) {
    val st = com.dev.pimmer.ui.PimStoreActivity.storeTemp ?: return
    try {
        flow.emit(app.network2.Resource(com.veldalin.nambabox.catalog.utils.Status.LOADING, null, null))
        val storeId: String = st.generalInfo.storeId
        val result = vm.viewModel.catalogRepository.getSearchHints(storeId, query)
        flow.emit(result)
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        flow.emit(app.network2.Resource(com.veldalin.nambabox.catalog.utils.Status.ERROR, null, null))
    }
}

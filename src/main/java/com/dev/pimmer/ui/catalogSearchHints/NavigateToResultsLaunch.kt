/*
 * Sends a NavigateToResults event with the query and the current store id.
 */
package com.dev.pimmer.ui.catalogSearchHints

import app.catalog.search.nav.CatalogSearchHintViewModel
import app.catalog.search.nav.NavigateToResults

suspend inline fun navigateToResults(vm: CatalogSearchHintViewModel, query: String) {
    // If no store data is loaded, the store id is a single space.
    val storeId = com.dev.pimmer.ui.PimStoreActivity.storeTemp?.generalInfo?.storeId ?: " "
    vm.eventChannel.send(NavigateToResults(query, storeId))
}

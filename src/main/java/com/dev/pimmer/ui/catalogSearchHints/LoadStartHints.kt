/*
 * Resets the saved filter, reads the current value of favourites and saved queries, and publishes
 * the favourites label followed by past queries.
 */
package com.dev.pimmer.ui.catalogSearchHints

import app.catalog.search.nav.CatalogSearchHintViewModel
import com.dev.pimmer.models.FilterStateData
import kotlinx.coroutines.flow.first

suspend inline fun loadStartHints(vm: CatalogSearchHintViewModel) {
    val local = vm
    local.sharedPreferencesDataSource.saveFilter(FilterStateData())
    val favorites = local.sharedPreferencesDataSource.favouritesFlow.first()
    val q = local.sharedPreferencesDataSource.searchQueryFlow.first()
    val hints = mutableListOf<String>()
    // A null favourites value also adds the label; only a value equal to 0 leaves it out.
    if (favorites == null || favorites != 0) hints.add("Отложенные")
    hints.addAll(q?.queryList ?: emptyList())
    local.hintsLiveData.value = hints
    android.util.Log.i("SearchDebug", "getStartHints: $hints")
}

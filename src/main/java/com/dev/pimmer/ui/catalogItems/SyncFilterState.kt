/*
 * Copies the saved filter, taken as the flow's first value, into filterState.
 */
package com.dev.pimmer.ui.catalogItems

import app.catalog.items.nav.CatalogItemsViewModel
import kotlinx.coroutines.flow.first

suspend fun CatalogItemsViewModel.syncFilterState() {
    val filter = sharedPreferencesDataSource.filterFlow.first()
    this.filterState = filter
}

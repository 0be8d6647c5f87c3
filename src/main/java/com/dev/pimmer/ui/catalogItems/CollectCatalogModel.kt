/*
 * Feeds every catalog model emitted by the shared preferences flow into a CatalogModelCollector
 * built on this view model.
 */
package com.dev.pimmer.ui.catalogItems

import kotlinx.coroutines.flow.emitAll
import app.catalog.items.nav.CatalogItemsViewModel
import app.catalog.items.nav.CatalogModelCollector

internal suspend fun CatalogItemsViewModel.collectCatalogModel() {
    CatalogModelCollector(this).emitAll(
        sharedPreferencesDataSource.catalogModelFlow
    )
}

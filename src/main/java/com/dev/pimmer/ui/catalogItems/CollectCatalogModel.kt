package com.dev.pimmer.ui.catalogItems

import app.catalog.items.nav.CatalogItemsViewModel
import app.catalog.items.nav.CatalogModelCollector

/**
 * Suspends while the flow emits, passing each catalog model to the collector.
 */
internal suspend fun CatalogItemsViewModel.collectCatalogModel() {
    sharedPreferencesDataSource.catalogModelFlow.collect(
        CatalogModelCollector(this)
    )
}

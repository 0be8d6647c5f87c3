/*
 * Persists the given catalog model by passing it to the view model's preferences when run is
 * called.
 */
package com.dev.pimmer.ui.catalog

import app.catalog.CatalogViewModel
import com.dev.pimmer.models.CatalogModel

class SetCatalogModelJob(
    private val viewModel: CatalogViewModel,
    val catalogModel: CatalogModel,
) {
    suspend fun run(){
        viewModel.preferences.saveCatalogModel(catalogModel)
    }
}

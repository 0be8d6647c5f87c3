/*
 * Loads the first catalog page for the current store into a LiveData builder scope. It emits a
 * loading resource, takes the store id from the activity's static store, and requests a page at
 * the owner's current offset and page size. It then records the total on the owner and emits the
 * repository's result.
 */
package com.dev.pimmer.ui.catalog

import androidx.lifecycle.LiveDataScope
import app.catalog.CatalogSwitchMapTwo
import com.dev.pimmer.models.CatalogModel
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.ui.PimStoreActivity
import app.network2.Resource
import com.veldalin.nambabox.catalog.utils.Status

class CategoryCountLoader(
    val productRepo: CatalogSwitchMapTwo<*, *>,
) {

    /**task to load the store's initial catalog and update the total count**/
    suspend fun load(collector: LiveDataScope<Resource<OuterModel<CatalogModel>>>) {
        collector.emit(
            Resource(
                Status.LOADING,
                null,
                null
            )
        )
        val token = ""
        // With no store id the method returns early, so collectors are left holding only the
        // loading resource.
        val store = PimStoreActivity.storeTemp?.generalInfo?.storeId ?: kotlin.run {
            //nothing is loaded without a store id
            return
        }

        val repository = productRepo.owner.catalogRepository
        val catalog = repository.getInitialCatalog(
            store,
            token,
            productRepo.owner.currentOffset,
            productRepo.owner.pageSize,
        )
        productRepo.owner.updateTotal(catalog.data?.total)
        collector.emit(
            catalog
        )
    }
}

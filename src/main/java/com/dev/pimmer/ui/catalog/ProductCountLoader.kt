/*
 * Loads one page of products for the current store into a LiveData builder scope. After a loading
 * emit it reads the store id from the activity's static store and queries the owner's products
 * repository. It then updates the owner's total and emits the result.
 */
package com.dev.pimmer.ui.catalog

import androidx.lifecycle.LiveDataScope
import app.catalog.CatalogSwitchMapOne
import com.dev.pimmer.models.OuterProductModel
import com.dev.pimmer.ui.PimStoreActivity
import app.network2.Resource
import com.veldalin.nambabox.catalog.utils.Status

class ProductCountLoader(
    val productRepo: CatalogSwitchMapOne<*, *>,
) {

    /**task to load the store's products and update the total count**/
    suspend fun load(collector: LiveDataScope<Resource<OuterProductModel>>) {
        collector.emit(
            Resource(
                Status.LOADING,
                null,
                null
            )
        )
        val token = ""
        // A missing store id yields an error resource carrying 500 in its third field, and the
        // load ends there.
        val store = PimStoreActivity.storeTemp?.generalInfo?.storeId ?: kotlin.run {
            //emit error resource because no store id is available
            collector.emit(
                Resource(
                    Status.ERROR,
                    null,
                    500
                )
            )
            return
        }

        val repository = productRepo.owner.productsRepository
        val latestParentCategoryId = 0
        val latestSubCategoryId = 0
        // Both category ids are 0, and the argument order puts page size before offset, unlike the
        // catalog loader.
        val catalog = repository.getProductsOfCategory(
            store,
            token,
            false,
            latestParentCategoryId,
            latestSubCategoryId,
            null,
            productRepo.owner.pageSize,
            productRepo.owner.currentOffset
        )
        productRepo.owner.updateTotal(catalog.data?.total)
        collector.emit(
            catalog
        )
    }
}

/*
 * Loads the first catalog page for the current store into a LiveData scope. It emits LOADING, then
 * either an ERROR when no store id is held or the repository result, after passing that result's
 * total to the owner's view model.
 */
package com.dev.pimmer.ui.catalogSubcategories

import app.catalog.subcategories.SubcategoryLoadMapper
import app.network2.Resource
import androidx.lifecycle.LiveDataScope
import com.dev.pimmer.models.CatalogModel
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.ui.PimStoreActivity
import com.veldalin.nambabox.catalog.utils.Status

class InitialCatalogCollector(private val collector:LiveDataScope<Resource<OuterModel<CatalogModel>>>, private val owner: SubcategoryLoadMapper<*, *>) {
    suspend operator fun invoke(){
        collector.emit(Resource(Status.LOADING, null, null))
        // A missing store id emits an error, so observers leave
        // LOADING.
        val storeId = PimStoreActivity.storeTemp?.generalInfo?.storeId
        if(storeId==null){
            collector.emit(Resource(Status.ERROR, null, null))
            return
        }
        with(owner.viewModel){
            // Search text, offset and page size are read from the owner's view model when this
            // runs, so they must be set before invoking.
            val result = catalogRepository.getInitialCatalog(storeId, searchText, currentOffset, pageSize)
            val total = result.data?.total
            // A result without data or without a total passes null to updateTotal.
            if(total!=null){
                updateTotal(total)
            }else{
                updateTotal(null)
            }
            collector.emit(result)
        }
    }
}

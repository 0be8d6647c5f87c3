/*
 * Loads one page of products for the current store into a LiveData scope. It emits LOADING, then
 * either an ERROR with code 500 when no store id is held or the repository result, after passing
 * its total to the owner's view model.
 */
package com.dev.pimmer.ui.catalogSubcategories

import app.catalog.subcategories.CategoryLoadMapper
import app.network2.Resource
import androidx.lifecycle.LiveDataScope
import com.dev.pimmer.models.OuterProductModel
import com.dev.pimmer.ui.PimStoreActivity
import com.veldalin.nambabox.catalog.utils.Status

class MainPageCollector(private val collector:LiveDataScope<Resource<OuterProductModel>>, private val owner: CategoryLoadMapper<*, *>) {
    suspend operator fun invoke(){
        collector.emit(Resource(Status.LOADING, null, null))
        // Without a store id the page cannot be loaded; report it as a server error
        val storeTempId = PimStoreActivity.storeTemp?.generalInfo?.storeId?:run {
            collector.emit(Resource(Status.ERROR, null, 500))
            return
        }
        with(owner.viewModel){
            // Unlike the initial catalog call, page size comes before the offset here; the false,
            // zeros and null are fixed.
            val result = productsRepository.getProductsOfCategory(storeTempId, searchText, false, 0, 0, null, pageSize, currentOffset)
            val total = result.data?.total
            if(total!=null){
                updateTotal(total)
            }else{
                updateTotal(null)
            }
            collector.emit(result)
        }
    }
}

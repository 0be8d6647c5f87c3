/*
 * Treats the view model's loading flag as the current favourite state: true decrements the stored
 * favourites count, false increments it, and the negated flag goes to the repository call whose
 * result follows a loading resource. A null flag changes no count and emits null.
 */
package com.dev.pimmer.ui.product

import androidx.lifecycle.LiveDataScope
import app.product.detail.StringSwitchMapper
import com.dev.pimmer.models.DataF
import app.network2.Resource
import com.veldalin.nambabox.catalog.utils.Status

suspend fun toggleFavourite(
  self: LiveDataScope<Resource<MutableList<DataF>>?>,
  productId: String,
  vm: StringSwitchMapper<*, *>
) {
  when (vm.viewModel.loading.value) {
    true -> vm.viewModel.sharedPreferencesDataSource.decrementFavourites()
    false -> vm.viewModel.sharedPreferencesDataSource.incrementFavourites()
    null -> Unit
  }

  self.emit(Resource(Status.LOADING, null, null))

  val isFavourite = vm.viewModel.loading.value

  self.emit(
    if (isFavourite == null) {
      null
    } else {
      vm.viewModel.productsRepository.addProductToFavorites(
        productId,
        !isFavourite
      )
    }
  )
}

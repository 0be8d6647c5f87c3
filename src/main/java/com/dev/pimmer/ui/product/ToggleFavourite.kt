package com.dev.pimmer.ui.product

import androidx.lifecycle.LiveDataScope
import app.network2.Resource
import com.dev.pimmer.utils.network.Status

suspend fun toggleFavourite(
  self: LiveDataScope<Resource<Boolean?>?>,
  productId: String,
  vm: StringSwitchMapper
) {
  // A true loading value means the product is a favourite now, so the count drops; null leaves it
  // unchanged.
  when (vm.viewModel.loading.value) {
    true -> vm.viewModel.sharedPreferencesDataSource.decrementFavourites()
    false -> vm.viewModel.sharedPreferencesDataSource.incrementFavourites()
    null -> Unit
  }

  self.emit(Resource(Status.LOADING, null, null))

  val isFavourite = vm.viewModel.loading.value

  // With no known state, null is emitted. Otherwise the opposite state is requested.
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

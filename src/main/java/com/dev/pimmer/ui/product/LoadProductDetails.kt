/*
 * Emits a loading resource with no data, then emits the repository's result for the pair's two
 * strings unchanged, so observers see exactly two values per call.
 */
package com.dev.pimmer.ui.product

import androidx.lifecycle.LiveDataScope
import app.product.detail.PairSwitchMapper
import com.dev.pimmer.models.ProductDetails
import app.network2.Resource
import com.veldalin.nambabox.catalog.utils.Status

suspend fun loadProductDetails(
  self: LiveDataScope<Resource<ProductDetails>>,
  productPair: Pair<String, String>,
  vm: PairSwitchMapper<*, *>
) {
  self.emit(Resource(Status.LOADING, null, null))

  val productDetailResponse = vm.viewModel.productsRepository.getProductById(
    productPair.first,
    productPair.second
  )

  self.emit(productDetailResponse)
}

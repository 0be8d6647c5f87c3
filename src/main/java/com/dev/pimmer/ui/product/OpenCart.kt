/*
 * Sends a loading event when the first stored user token is non-blank, and an empty event
 * otherwise.
 */
package com.dev.pimmer.ui.product

import app.product.detail.EmptyState
import app.product.detail.LoadingState
import app.product.detail.ProductViewModel
import kotlinx.coroutines.flow.first

suspend fun openCart(vm: ProductViewModel) {
  val userToken = vm.sharedPreferencesDataSource.tokenFlow.first()

  if (userToken.isBlank().not()) {
    vm.events.send(LoadingState.INSTANCE)
  } else {
    vm.events.send(EmptyState.INSTANCE)
  }
}

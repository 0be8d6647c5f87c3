/*
 * Builds a one-item cart request from the current offer and the selected choices of non-required
 * options, sends it through the cart repository, and on success syncs local state from the
 * response. Missing details, offer, offer id or store end the call silently, while a blank user
 * token sends an error event.
 */
package com.dev.pimmer.ui.product

import android.util.Log
import app.product.detail.ErrorState
import app.product.detail.ProductViewModel
import com.dev.pimmer.models.CartOffer
import com.dev.pimmer.models.CartRequest
import com.dev.pimmer.models.OfferOption
import com.dev.pimmer.ui.PimStoreActivity
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.flow.first

suspend fun addToCart(
  vm: ProductViewModel,
  amount: Double,
  price: Double
) {
  val options = vm.productDetails.value?.options ?: return
  val optionsDTO = arrayListOf<OfferOption>()

  // Each selected choice becomes its own entry, so an option with two selected choices yields two
  // entries with the same attributeId.
  options.filter {
    it.required.not()
  }.forEach {
    it.selectedChoices.forEach { choiceId ->
      optionsDTO.add(
        OfferOption(
          attributeId = it.attributeId,
          choiceId = choiceId
        )
      )

      val choice = it.choices.firstOrNull { option ->
        option.choiceId == choiceId
      }

      Log.i("ProductFragment", "choice selected ${choice?.name}")
    }
  }

  val currentOffer = vm.currentOffer.value ?: return
  val offerId = currentOffer.offerId ?: return

  Log.i("ProductFragment", "adding to cart offer $offerId")

  // An amount of 0.0 sends the second value as the quantity. Any other amount is itself sent as
  // the quantity. Either way the quantity is the line's new absolute quantity.
  val cartOfferDTO = if (amount == 0.0) {
    CartOffer(
      offerId = offerId,
      options = optionsDTO,
      quantity = price,
    )
  } else {
    CartOffer(
      offerId = offerId,
      options = optionsDTO,
      quantity = amount
    )
  }

  val cartRequestDTO = CartRequest(
    items = listOf(cartOfferDTO),
  )

  val userToken = vm.sharedPreferencesDataSource.tokenFlow.first()
  val guestToken = vm.sharedPreferencesDataSource.guestTokenFlow.first()
  // The store is checked before the token, so a missing store returns without the error event even
  // when the user token is blank.
  val store = PimStoreActivity.storeTemp ?: return

  if (userToken.isBlank()) {
    vm.events.send(ErrorState.INSTANCE)
    return
  }

  val cartState = vm.cartRepository.addProductByDelta(
    cartRequestDTO,
    store.generalInfo.storeId,
    guestToken
  )

  // A failed response leaves the cart count and offer quantities untouched.
  if (cartState.status != Status.SUCCESS) {
    return
  }

  // The count is the number of returned lines, not the sum of their quantities.
  vm.sharedPreferencesDataSource.setCartCount(cartState.data?.items?.size)

  // Offers of this product with no matching returned line keep their previous quantityCart.
  cartState.data?.items?.filter { cartItem ->
    cartItem.productId == vm.productDetails.value?.productId
  }?.forEach { cartItemData ->
    vm.productDetails.value?.offers?.firstOrNull { offer ->
      offer.offerId == cartItemData.offerId
    }?.quantityCart = cartItemData.quantity
  }
}

/*
 * Sends the current offer with the selected choices of non-required options as a one-item cart
 * request, using the given value as its quantity. On success it updates the stored cart count and
 * the cart quantities of the shown product's matching offers, then invokes the callback. Unlike
 * addToCart, a blank user token ends the call without an event, and every early return skips the
 * callback.
 */
package com.dev.pimmer.ui.product

import android.util.Log
import app.product.detail.ProductViewModel
import com.dev.pimmer.models.CartOffer
import com.dev.pimmer.models.CartRequest
import com.dev.pimmer.models.OfferOption
import com.dev.pimmer.ui.PimStoreActivity
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.flow.first

suspend fun saveToCart(
  vm: ProductViewModel,
  price: Double,
  callback: () -> Unit
) {
  val options = vm.productDetails.value?.options ?: return
  val optionsDTO = arrayListOf<OfferOption>()

  options.filter {
    it.required.not()
  }.forEach {
    // One entry per selected choice, and the looked-up choice is only used for logging.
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

  // The given value is always sent here as the line's absolute quantity.
  val cartOfferDTO = CartOffer(
    offerId = offerId,
    options = optionsDTO,
    quantity = price
  )

  val cartRequestDTO = CartRequest(
    items = listOf(cartOfferDTO),
  )

  val userToken = vm.sharedPreferencesDataSource.tokenFlow.first()
  val guestToken = vm.sharedPreferencesDataSource.guestTokenFlow.first()
  val store = PimStoreActivity.storeTemp ?: return

  if (userToken.isBlank()) {
    return
  }

  val cartState = vm.cartRepository.addProductByDelta(
    cartRequestDTO,
    store.generalInfo.storeId,
    guestToken
  )

  if (cartState.status != Status.SUCCESS) {
    return
  }

  // This runs before the items check, so a successful response without items still calls
  // setCartCount, with null.
  vm.sharedPreferencesDataSource.setCartCount(cartState.data?.items?.size)

  // The callback runs only when the response carries cart items
  val cartItems = cartState.data?.items ?: return

  cartItems.filter { cartItem ->
    cartItem.productId == vm.productDetails.value?.productId
  }.forEach { cartItemData ->
    vm.productDetails.value?.offers?.firstOrNull { offer ->
      offer.offerId == cartItemData.offerId
    }?.quantityCart = cartItemData.quantity
  }

  callback.invoke()
}

/*
 * Adds one product to the cart from a view model. It builds a single-item cart request and needs a
 * current store and a stored user token. It then sends the request, saves the returned item count,
 * and passes the matching cart line back through a callback.
 */
package com.dev.pimmer.core

import app.base.page.BackPressEvent
import app.base.page.BaseViewModel
import app.base.page.IgnoredEvent
import com.dev.pimmer.models.CartOffer
import com.dev.pimmer.models.CartRequest
import com.dev.pimmer.models.RecommendedProduct
import com.dev.pimmer.ui.PimStoreActivity
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.flow.first

/**
 * The callback gets the cart item whose productId matches, or null if none matches. It is not
 * called when the store is missing, the token is blank, the request fails or the response has no
 * items.
 */
suspend fun BaseViewModel.addToCartCoroutine(
    price: Double,
    product: RecommendedProduct,
    onProductSelected: (selected: RecommendedProduct?) -> Unit
) {
    // A zero value orders the product's quantity; any other value is sent as the delta to add
    val offer = when {
        // Example: price 0.0 sends quantity = product.quantity, while price 2.0 sends delta = 2.0
        // instead of a quantity.
        price == 0.0 -> {
            CartOffer(
                offerId = product.offerId,
                options = listOf(),
                quantity = product.quantity,
            )
        }
        else -> {
            CartOffer(
                offerId = product.offerId,
                options = listOf(),
                delta = price,
            )
        }
    }
    val requestDTO = CartRequest(items = listOf(offer))
    // first() reads the current stored value once, and a null value becomes an empty string.
    val token = sharedPreferencesDataSource.tokenFlow.first().orEmpty()
    val guestToken = sharedPreferencesDataSource.guestTokenFlow.first().orEmpty()
    // This check comes before the token check, so without a store not even the back-press event is
    // sent.
    val store = PimStoreActivity.storeTemp ?: return
    // A blank login token sends a back-press event instead of calling the server.
    if (token.isBlank()) {
        eventChannel.send(BackPressEvent.INSTANCE)
    } else {
        val response = cartRepository.addProductByDelta(requestDTO, store.generalInfo.storeId, guestToken)
        when (response.status) {
            Status.SUCCESS -> {
                // The count saved is the size of the returned items list.
                sharedPreferencesDataSource.setCartCount(response.data?.items?.size)
                response.data?.items?.let { items ->
                    val selected = items.find {
                        it.productId == product.productId
                    }
                    onProductSelected(selected)
                    if (selected != null) {
                        // The ignored event is sent only when a positive value produced a matching
                        // line.
                        if (price > 0) {
                            eventChannel.send(IgnoredEvent.INSTANCE)
                        }
                    }
                }
            }
            else -> return
        }
    }
}

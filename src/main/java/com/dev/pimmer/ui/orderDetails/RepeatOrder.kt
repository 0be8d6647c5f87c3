/*
 * Copies the current order's items into a cart request and updates that store's cart with the
 * stored guest token. It navigates to the cart only if the update returns data.
 */
package com.dev.pimmer.ui.orderDetails

import com.dev.pimmer.models.CartOffer
import com.dev.pimmer.models.CartRequest
import app.ui.orderdetails.NavigateToCart
import app.ui.orderdetails.OrderDetailsViewModel
import kotlinx.coroutines.flow.first

suspend fun OrderDetailsViewModel.repeatOrder() {
    val guestToken: String = this.sharedPreferencesDataSource.guestTokenFlow.first()

    val offers: MutableList<CartOffer> = ArrayList()
    // With no order loaded, the offer list stays empty.
    this.order.value.let {
        it?.items?.forEach {
            offers.add(
                CartOffer(offerId = it.offerId, quantity = it.quantity.toDouble(), comment = it.comment)
            )
        }
    }
    var cartRequest = CartRequest(
        items = offers, shippingAddressId = this.order.value?.shipping?.shippingAddressId
    )

    // Without a store id, no cart call or navigation happens.
    this.order.value?.storeId?.let { storeId ->
        val data = this.cartRepository.updateCart(cartRequest, storeId, guestToken)
        data.data?.let {
            this.eventChannel.send(NavigateToCart(
                storeId
            ))
        }
    }
}

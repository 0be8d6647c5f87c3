/*
 * Places an order from the current cart using the same field reads and checks as the payment-link
 * flow, then posts a PostOrderRequest with the guest token. A returned cart with no errors moves
 * the UI to order details. A cart with a paySystem or fatal error replaces the local cart.
 */
package com.dev.pimmer.ui.cart

import app.cart.state.CartViewModel
import android.util.Log
import app.cart.state.MoveToOrderDetails
import com.dev.pimmer.R
import com.dev.pimmer.models.PostOrderRequest
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.flow.first

suspend inline fun CartViewModel.runPostOrder() {
    // An absent or empty cart stops the order before anything is read.
    if(cart.value == null || cart.value?.items.isNullOrEmpty()) return

    val currentStore = store.value
    val storeId = currentStore?.generalInfo?.storeId ?: return

    val token = sharedPreferencesDataSource.guestTokenFlow.first()
    val deliveryType = cart.value?.shipping?.shippingType?.type
    val deliveryAddressId = cart.value?.shipping?.shippingAddressId
    val paySystemId = cart.value?.paySystemId
    val orderContactPhone = cart.value?.contactPhone
    val deliveryTimeId = cart.value?.deliveryTimeId
    val fundingSource: String? = cart.value?.payment?.params?.firstOrNull()?.cardId
    val comment = cart.value?.comment

    if(deliveryType == null || deliveryAddressId == null || paySystemId == null ||
        orderContactPhone == null || orderContactPhone.isBlank()) {
        // The when reports only the first missing field in its branch order, so a null delivery
        // type hides a missing phone. Because the branch yields an Int resource id, the log shows
        // that number and not the string text.
        Log.i("CartViewModel", "postOrder: error ${
            when {
                deliveryType == null -> R.string.pim_cart_fill_all_fields_delivery_type
                deliveryAddressId == null -> R.string.pim_cart_fill_all_fields_address_id
                paySystemId == null -> R.string.pim_cart_fill_all_fields_pay_system_id
                orderContactPhone == null -> R.string.pim_cart_fill_all_fields_phone
                orderContactPhone.isBlank() -> R.string.pim_cart_fill_all_fields_phone_blank
                else -> R.string.pim_cart_fill_all_fields
            }
        }")
        return
    }

    // An empty string stands in for a missing delivery time or comment, and fundingSource is the
    // first payment param's card id or null.
    val request = PostOrderRequest(storeId, deliveryType, deliveryTimeId ?: "",
        deliveryAddressId, paySystemId, comment ?: "", orderContactPhone, fundingSource)

    val response = ordersRepository.postOrder(request, token)
    if(response.status == Status.SUCCESS) {
        response.data?.let { data ->
            if(data.cart.error.isEmpty()) {
                commandChannel.send(MoveToOrderDetails(data.order.orderId))
            } else if(data.cart.getError("paySystem") != null || data.cart.hasFatal()) {
                cart.value = data.cart
            }
        }
    }
}

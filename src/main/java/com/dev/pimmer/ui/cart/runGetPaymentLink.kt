/*
 * Requests a payment link for the current cart and sends OpenPaymentLink to the UI. It reads
 * delivery, payment and contact fields from cart.value, checks the required ones and builds a
 * PostOrderRequest. Incomplete input and failed responses end the function silently.
 */
package com.dev.pimmer.ui.cart

import app.cart.state.CartViewModel
import app.cart.state.OpenPaymentLink
import com.dev.pimmer.models.PostOrderRequest
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.flow.first

suspend inline fun CartViewModel.runGetPaymentLink() {
    // A missing cart or an empty item list stops here before any request.
    if(cart.value == null || cart.value?.items.isNullOrEmpty()) return

    val currentStore = store.value
    val storeId = currentStore?.generalInfo?.storeId ?: return

    val token = sharedPreferencesDataSource.guestTokenFlow.first()
    val deliveryType = cart.value?.shipping?.shippingType?.type
    val deliveryAddressId = cart.value?.shipping?.shippingAddressId
    val paySystemId = cart.value?.paySystemId
    val orderContactPhone = cart.value?.contactPhone
    val deliveryTimeId = cart.value?.deliveryTimeId
    // Only the first payment param is used, and fundingSource stays null when there is none.
    val fundingSource: String? = cart.value?.payment?.params?.firstOrNull()?.cardId
    val comment = cart.value?.comment
    // A phone made only of whitespace counts as missing, just like a null field.
    if(deliveryType == null || deliveryAddressId == null || paySystemId == null ||
        orderContactPhone == null || orderContactPhone.isBlank())
        return

    // Optional delivery time and comment are sent as empty strings when absent.
    val request = PostOrderRequest(storeId, deliveryType,
        deliveryTimeId ?: "", deliveryAddressId, paySystemId,
        comment ?: "", orderContactPhone, fundingSource)

    val response = ordersRepository.getOrderPaymentLink(request, token)
    // Only a SUCCESS that carries data sends a command, so errors give the UI no feedback.
    if(response.status == Status.SUCCESS) {
        response.data?.let {
            commandChannel.send(OpenPaymentLink(it.paymentLink))
        }
    }
}

/*
 * Applies a promo code inside a liveData builder by emitting a LOADING Resource, sending the code,
 * store id and current guest token to the cart repository, and re-emitting the repository's
 * Resource. Any message in the returned data is also forwarded as a ShowError command.
 */
package com.dev.pimmer.ui.cart

import app.cart.state.CartViewModel
import androidx.lifecycle.LiveDataScope
import app.cart.state.ShowError
import app.network2.Resource
import com.dev.pimmer.models.ConfirmationResponse
import com.dev.pimmer.ui.PimStoreActivity
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.flow.first

suspend fun LiveDataScope<Resource<ConfirmationResponse>>.emitPromoCode(viewModel: CartViewModel, promoCode: String) {
    emit(Resource(Status.LOADING, null, null))
    // Without a cached store the function returns here, so LOADING is the last value emitted.
    val storeId = PimStoreActivity.storeTemp?.generalInfo?.storeId ?: return
    val response = viewModel.cartRepository.addPromocode(storeId, promoCode,
        viewModel.sharedPreferencesDataSource.guestTokenFlow.first())
    emit(response)
    val message = response.data?.message ?: return
    viewModel.commandChannel.send(ShowError(message))
}

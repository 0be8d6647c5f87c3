/*
 * Adds a promo code to the cart by reading the view model's stored promo code and the first guest
 * token, then passing the repository's response to the LiveData.
 */
package com.dev.pimmer.ui.store.promo

import androidx.lifecycle.LiveDataScope
import app.network2.Resource
import app.ui.promo.PromoSwitchMapFunction
import com.dev.pimmer.models.ConfirmationResponse
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.flow.first

// Emits a loading state first, then the repository's result for the promo code.
suspend fun promoCodeSwitchMap(
    emitter: LiveDataScope<Resource<ConfirmationResponse>>,
    promoCode: String,
    request: PromoSwitchMapFunction<*, *>
) {
    emitter.emit(Resource(Status.LOADING, null, null))
    // Inside this block, this.promoCode is the view model's property, while the bare promoCode is
    // the function parameter.
    with(request.viewModel) {
        // first() suspends until the guest token flow emits, so the loading state stays visible
        // until then.
        emitter.emit(
            cartRepository.addPromocode(
                this.promoCode,
                promoCode,
                sharedPreferencesDataSource.guestTokenFlow.first()
            )
        )
    }
}

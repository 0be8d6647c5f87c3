/*
 * Sends a cart update for the store held on PimStoreActivity, using the stored guest token, and
 * reports the returned shipping address on events so a collecting screen can show it.
 */
package app.ui.pickup

import androidx.lifecycle.ViewModel
import app.data.preferences.CartDataRepository
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.models.CartModel
import com.dev.pimmer.models.CartRequest
import com.dev.pimmer.ui.PimStoreActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

/**
 * Cart eventsViewModel
 *
 */
class PickUpViewModel(
    private val cartRepository: CartDataRepository,
    private val sharedPreferencesDataSource: SharedPreferencesDataSource,
) : ViewModel() {

    private val mutableEvents = MutableSharedFlow<DeliveryName>()
    val events: Flow<DeliveryName> = mutableEvents

    /**
     * Update cart to set delivery method == PICKUP
     */
    suspend fun updateCart(request: CartRequest) {
        val currentGuestToken = sharedPreferencesDataSource.guestTokenFlow.first()
        // With no store set, no request is made and nothing is emitted.
        PimStoreActivity.storeTemp?.let { store ->
            val response = cartRepository.updateCart(request, store.generalInfo.storeId, currentGuestToken)

            (response.data as CartModel?)?.let {
                // The shared flow has no replay, so an address emitted while nothing is collecting
                // is dropped.
                mutableEvents.emit(DeliveryName(it.shipping.shippingAddress))
            }
        }
    }
}

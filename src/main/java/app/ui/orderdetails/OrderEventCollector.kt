/*
 * Turns each OrderDetailsEvent into an action on the order details fragment: showing an error
 * dialog, opening a store's cart in the hosting activity, going back after a cancel, opening the
 * add-card web view, updating the payment type or showing progress.
 */
package app.ui.orderdetails

import android.util.Log
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dev.pimmer.ui.orderDetails.OrderDetailsFragment
import com.dev.pimmer.R
import com.dev.pimmer.ui.PimStoreActivity
import kotlinx.coroutines.flow.FlowCollector

class OrderEventCollector(private val owner: OrderDetailsFragment) : FlowCollector<OrderDetailsEvent> {
    override suspend fun emit(value: OrderDetailsEvent) {
        when (value) {
            is ShowError -> owner.showErrorDialog(null, value.error)
            is NavigateToCart -> {
                val activity = owner.activity as (PimStoreActivity)
                activity.openCartOfStore(storeId = value.storeId)
            }

            is OrderCancelled -> {
                // The previous screen gets the UPDATE flag only when the order state is not
                // already updated. With no previous back stack entry nothing is set, and back is
                // pressed either way.
                if (!owner.orderState.isUpdated) {
                    owner.findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                        set("UPDATE", true)
                    }
                }
                Log.i("BaseFragment", "onBindLiveData: OrderCancelled - pressing back")
                owner.activity?.onBackPressed()
            }

            is AddCardWebView -> {
                Log.i("BaseFragment", "OrderDetailsViewModel.OrderDetailsEvent.AddCardWebView: open url ${value.url}")
                // The web view destination receives the page url, the success and fail callback
                // prefixes that end in transactionId=, the ADD_CARD result type and a localized
                // title.
                owner.findNavController().navigate(
                    R.id.action_to_webViewFragment, bundleOf(
                        "url" to value.url,
                        "callback_url" to "linking_card_success?transactionId=",
                        "fail_callback_url" to "linking_card_fail?transactionId=",
                        "result_type" to "ADD_CARD",
                        "page_title" to owner.getString(R.string.pim_add_card)
                    )
                )
            }

            is UpdatePaymentType -> {
                owner.updatePaymentType(value.payment)
            }

            is OrderDetailsIdle -> {
                owner.showProgress(true)
            }
        }
    }
}

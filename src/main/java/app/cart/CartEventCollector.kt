/*
 * Turns search intents collected from a flow into navigation away from the catalog search results
 * screen: a reset intent opens the cart, and a load-more intent opens the sign-in prompt dialog
 * with the cart as its destination.
 */
package app.cart

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dev.pimmer.R
import com.dev.pimmer.ui.catalogSearchResults.CatalogSearchResultsFragment
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination
import kotlinx.coroutines.flow.FlowCollector

class CartEventCollector(private val source: CatalogSearchResultsFragment) : FlowCollector<SearchIntent> {
    override suspend fun emit(value: SearchIntent) {
        when(value) {
            is ResetIntent -> {
                source.findNavController()
                    .navigate(R.id.action_catalogSearchResultsFragment_to_cartFragment,
                        Bundle(),
                        null)
            }
            is LoadMoreIntent -> {
                // The prompt gets the cart destination under "navDestination" and an explicit null
                // under "id", both packed with bundleOf, and no nav options are passed.
                source.findNavController()
                    .navigate(R.id.action_global_signinPromptDialog,
                        bundleOf(
                            "navDestination" to SigninPromptNavigationDestination.CART,
                            "id" to null
                        ),
                        null)
            }
        }

    }
}

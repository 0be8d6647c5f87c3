/*
 * Turns catalog events into navigation from the catalog items screen. The cart event opens the
 * cart screen, and the sign-in prompt event opens the sign-in prompt for the CART destination. Any
 * other event is ignored.
 */
package app.catalog.items.nav;

import android.os.Bundle;

import app.catalog.NavigationActions;
import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.catalogItems.CatalogItemsFragment;
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CartNavCollector implements FlowCollector<CatalogEvent> {
    public final CatalogItemsFragment owner;

    public CartNavCollector(CatalogItemsFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object emit(CatalogEvent value, Continuation<? super Unit> continuation) {
        CatalogEvent catalogEvent = value;
        if (catalogEvent instanceof AddToCartEvent) {
            // Navigates with an empty Bundle and no navigation options.
            NavHostFragment.findNavController(this.owner).navigate(R.id.action_catalogItemsFragment_to_cartFragment, new Bundle(), null);
        } else if (catalogEvent instanceof ShowSignInPromptEvent) {
            // The sign-in action is built for the CART destination with the extra argument 2,
            // passed exactly as given.
            NavHostFragment.findNavController(this.owner).navigate(NavigationActions.createSigninAction(SigninPromptNavigationDestination.CART, 2));
        }
        // emit never suspends, so it completes at once with Unit.
        return Unit.INSTANCE;
    }
}

/*
 * Reacts to catalog events by navigating from the owning subcategories fragment. A cart navigation
 * event opens the cart destination with an empty Bundle, and a sign-in prompt event opens the
 * sign-in prompt with the cart as its destination. Any other event type causes no navigation, and
 * each emission finishes at once with Unit.
 */
package app.catalog.subcategories;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.catalogSubcategories.CatalogSubcategoriesFragment;
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CartEventCollector implements FlowCollector<Object> {

    public final CatalogSubcategoriesFragment owner;

    public CartEventCollector(CatalogSubcategoriesFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object emit(Object item, Continuation<? super Unit> continuation) {
        // The cast comes before the type test, so an item that is not a CatalogEvent throws
        // ClassCastException instead of being ignored.
        if (((CatalogEvent) item) instanceof CartNavigationEvent) {
            NavHostFragment.findNavController(this.owner).navigate(R.id.action_catalogFragment_to_cartFragment, new Bundle(), null);
        } else if (((CatalogEvent) item) instanceof SigninPromptEvent) {
            NavHostFragment.findNavController(this.owner).navigate(SigninPromptDirections.createNavigation(SigninPromptNavigationDestination.CART, 2));
        }
        return Unit.INSTANCE;
    }
}

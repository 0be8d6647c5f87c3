/*
 * Turns catalog events collected from a flow into navigation calls on the owning fragment's
 * NavController. Each event type maps to one destination. Favorites opens the items screen in
 * favorite mode with an empty category id. Search opens the search results screen with an empty
 * query. Cart opens the cart, and the sign-in event opens the sign-in prompt dialog with the cart
 * as its destination. Events of any other type are ignored, and emit returns Unit directly without
 * suspending.
 */
package app.catalog;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.catalog.CatalogFragment;
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects catalog events and performs the matching navigation from the catalog fragment.
 */
public final class CatalogNavigationCollector implements FlowCollector<CatalogEvent> {
    public final CatalogFragment owner;

    public CatalogNavigationCollector(CatalogFragment source) {
        this.owner = source;
    }

    @Override
    public Object emit(CatalogEvent value, Continuation<? super Unit> continuation) {
        CatalogEvent catalogEvent = value;
        if (catalogEvent instanceof FavoritesClick) {
            CatalogFragment.Companion.resetItemsToolbar(this.owner);
            NavController controller = NavHostFragment.findNavController(this.owner);
            String string = this.owner.getString(R.string.pim_common_search_onFavorite);
            Intrinsics.checkNotNullParameter("", "categoryId");
            // Favorites reuse the catalog items screen: isFavorite is true, the category id is
            // empty and the title is the localized favorites string.
            int action_catalogFragment_to_catalogItemsFragment = R.id.action_catalogFragment_to_catalogItemsFragment;
            Bundle bundle = new Bundle();
            bundle.putString("categoryId", "");
            bundle.putString("categoryName", string);
            bundle.putBoolean("isFavorite", true);
            bundle.putString("storeId", null);
            // The null third argument passes no NavOptions, so only the action's own navigation
            // options apply.
            controller.navigate(action_catalogFragment_to_catalogItemsFragment, bundle, null);
        } else if (catalogEvent instanceof SearchClick) {
            NavController controller = NavHostFragment.findNavController(this.owner);
            Intrinsics.checkNotNullParameter("", "query");
            int action_global_to_catalogSearchResultsFragment = R.id.action_global_to_catalogSearchResultsFragment;
            Bundle bundle2 = new Bundle();
            bundle2.putString("query", "");
            bundle2.putString("storeId", null);
            // The search screen opens in its default, sales-enabled mode with no store and an
            // empty query.
            bundle2.putBoolean("isDefault", true);
            bundle2.putBoolean("isSales", true);
            controller.navigate(action_global_to_catalogSearchResultsFragment, bundle2, null);
        } else if (catalogEvent instanceof CartClick) {
            NavHostFragment.findNavController(this.owner).navigate(R.id.action_catalogFragment_to_cartFragment, new Bundle(), null);
        } else if (catalogEvent instanceof SigninPromptClick) {
            // CART is the destination handed to the sign-in prompt action; the int argument does
            // not reach the action.
            NavHostFragment.findNavController(this.owner).navigate(NavigationActions.createSigninAction(SigninPromptNavigationDestination.CART, 2));
        }
        // The same Unit result is returned for every event, including ignored ones.
        return Unit.INSTANCE;
    }

}

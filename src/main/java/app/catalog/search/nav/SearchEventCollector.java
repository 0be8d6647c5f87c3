/*
 * Turns search events into navigation from the search hints screen. A results event opens the
 * search results screen with its query and store. A favourites event opens the catalog items
 * screen in favourites mode. Other events are ignored.
 */
package app.catalog.search.nav;

import android.os.Bundle;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.catalogSearchHints.CatalogSearchHintsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SearchEventCollector implements FlowCollector<SearchEvent> {
    public final CatalogSearchHintsFragment owner;

    public SearchEventCollector(CatalogSearchHintsFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object emit(SearchEvent value, Continuation<? super Unit> continuation) {
        int actionId;
        Bundle bundle;
        SearchEvent searchEvent = value;
        if (searchEvent instanceof NavigateToResults) {
            NavController navController = NavHostFragment.findNavController(this.owner);
            NavigateToResults navigateToResults = (NavigateToResults) searchEvent;
            String query = navigateToResults.hint;
            String storeId = navigateToResults.storeId;
            actionId = R.id.action_catalogSearchFragment_to_catalogSearchResultsFragment;
            bundle = new Bundle();
            // The hint becomes the results screen's query argument.
            bundle.putString("query", query);
            bundle.putString("storeId", storeId);
            // Results opened from a hint always use the default, non-sales mode.
            bundle.putBoolean("isDefault", true);
            bundle.putBoolean("isSales", false);
            navController.navigate(actionId, bundle, null);
        } else if (searchEvent instanceof NavigateToFavorites) {
            NavController navController = NavHostFragment.findNavController(this.owner);
            String categoryName = this.owner.getString(R.string.pim_common_search_onFavorite);
            actionId = R.id.action_catalogSearchHintsFragment_to_catalogItemsFragment;
            bundle = new Bundle();
            // An empty but non-null categoryId passes the non-null check in
            // CatalogItemsFragmentArgs.fromBundle.
            bundle.putString("categoryId", "");
            bundle.putString("categoryName", categoryName);
            bundle.putBoolean("isFavorite", true);
            // putString with null still adds the key, so the storeId presence check in fromBundle
            // passes and storeId arrives as null.
            bundle.putString("storeId", null);
            navController.navigate(actionId, bundle, null);
        }
        // Never suspends, so it completes at once with Unit.
        return Unit.INSTANCE;
    }
}

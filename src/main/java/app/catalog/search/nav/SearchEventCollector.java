package app.catalog.search.nav;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.shop.core.util.ext.AppExtensionsKt;

import com.dev.pimmer.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Turns search events into navigation from the fragment held by owner.this$0. Other event types
 * are ignored.
 */
public final class SearchEventCollector implements FlowCollector {
    public final _onBindLiveData$3 owner;

    public SearchEventCollector(_onBindLiveData$3 owner) {
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        int actionId;
        Bundle bundle;
        SearchEvent searchEvent = (SearchEvent) value;
        if (searchEvent instanceof NavigateToResults) {
            NavController navController = AppExtensionsKt.findNavController(this.owner.this$0);
            NavigateToResults navigateToResults = (NavigateToResults) searchEvent;
            String query = navigateToResults.hint;
            String storeId = navigateToResults.storeId;
            actionId = R.id.action_catalogSearchFragment_to_catalogSearchResultsFragment;
            bundle = new Bundle();
            bundle.putString("query", query);
            bundle.putString("storeId", storeId);
            // Results opened from a hint always go in as the default, non-sales search.
            bundle.putBoolean("isDefault", true);
            bundle.putBoolean("isSales", false);
            navController.navigate(actionId, bundle, null);
        } else if (searchEvent instanceof NavigateToFavorites) {
            NavController navController = AppExtensionsKt.findNavController(this.owner.this$0);
            String categoryName = this.owner.this$0.getString(R.string.pim_common_search_onFavorite);
            actionId = R.id.action_catalogSearchHintsFragment_to_catalogItemsFragment;
            bundle = new Bundle();
            // CatalogItemsFragmentArgs.fromBundle needs a non-null categoryId and the categoryName
            // and storeId keys present. That is why all three are put, even though storeId is
            // null.
            bundle.putString("categoryId", "");
            bundle.putString("categoryName", categoryName);
            bundle.putBoolean("isFavorite", true);
            bundle.putString("storeId", null);
            navController.navigate(actionId, bundle, null);
        }
        return Unit.INSTANCE;
    }
}

package app.catalog;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.catalog.CatalogFragment;
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination;

import app.store.core.extensions.common.AppExtensionsKt;

/**
 * Collects catalog events and performs the matching navigation from the catalog fragment.
 */
public final class CatalogNavigationCollector implements r.a.f2.c {
    public final _onBindLiveData$6 owner;

    public CatalogNavigationCollector(_onBindLiveData$6 source) {
        this.owner = source;
    }

    /**
     * Maps each catalog event to a single navigation; other events are ignored. The same value is
     * returned in every case.
     */
    @Override // r.a.f2.c
    public Object b(Object value, q.h.c continuation) {
        CatalogEvent catalogEvent = (CatalogEvent) value;
        if (catalogEvent instanceof FavoritesClick) {
            // The toolbar items are reset before leaving for the favorites list.
            CatalogFragment.resetItemsToolbar(this.owner.this$0);
            NavController controller = AppExtensionsKt.findNavController(this.owner.this$0);
            String string = this.owner.this$0.getString(R.string.pim_common_search_onFavorite);
            q.j.b.h.e("", "categoryId");
            q.j.b.h.e("", "categoryId");
            int action_catalogFragment_to_catalogItemsFragment = R.id.action_catalogFragment_to_catalogItemsFragment;
            Bundle bundle = new Bundle();
            // Favorites opens the items screen with an empty category id, the favorites title as
            // its name, isFavorite set to true, and no store id.
            bundle.putString("categoryId", "");
            bundle.putString("categoryName", string);
            bundle.putBoolean("isFavorite", true);
            bundle.putString("storeId", null);
            controller.h(action_catalogFragment_to_catalogItemsFragment, bundle, null);
        } else if (catalogEvent instanceof SearchClick) {
            NavController controller = AppExtensionsKt.findNavController(this.owner.this$0);
            q.j.b.h.e("", "query");
            q.j.b.h.e("", "query");
            q.j.b.h.e("", "query");
            int action_global_to_catalogSearchResultsFragment = R.id.action_global_to_catalogSearchResultsFragment;
            Bundle bundle2 = new Bundle();
            // Search opens the results screen with an empty query, no store id, and both isDefault
            // and isSales set to true.
            bundle2.putString("query", "");
            bundle2.putString("storeId", null);
            bundle2.putBoolean("isDefault", true);
            bundle2.putBoolean("isSales", true);
            controller.h(action_global_to_catalogSearchResultsFragment, bundle2, null);
        } else if (catalogEvent instanceof CartClick) {
            // The cart is opened with an empty bundle.
            AppExtensionsKt.findNavController(this.owner.this$0).h(R.id.action_catalogFragment_to_cartFragment, new Bundle(), null);
        } else if (catalogEvent instanceof SigninPromptClick) {
            // The prompt targets the CART destination, and the int argument has no effect on the
            // action.
            AppExtensionsKt.findNavController(this.owner.this$0).j(NavigationActions.createSigninAction(SigninPromptNavigationDestination.CART, 2));
        }
        return q.e.a;
    }

}

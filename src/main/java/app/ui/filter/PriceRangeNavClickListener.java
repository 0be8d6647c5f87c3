/*
 * On click, navigates from the filter screen to the price range screen. It copies the catalog
 * flag, category id and query from the fragment's current arguments into the destination bundle.
 */
package app.ui.filter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.filter.FilterFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Nav to the price range view when the user clicks to adjust the price
 */
public final class PriceRangeNavClickListener implements View.OnClickListener {
    public final FilterFragment fragment;

    public PriceRangeNavClickListener(FilterFragment filterFragment) {
        this.fragment = filterFragment;
    }

    @Override
    public final void onClick(View view) {
        // The controller is looked up on each click from the fragment's navigation host.
        NavController controller = NavHostFragment.findNavController(this.fragment);
        // The arguments are read on each click, so values that have changed since the listener was
        // created are still passed on.
        boolean isCatalog = this.fragment.getArgs().isCatalog;
        String categoryId = this.fragment.getArgs().categoryId;
        String query = this.fragment.getArgs().query;
        // A null category id or query throws here, before any navigation.
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(query, "query");
        // The bundle carries three keys, isCatalog, categoryId and query, and does not include
        // initialTotal.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCatalog", isCatalog);
        bundle.putString("categoryId", categoryId);
        bundle.putString("query", query);
        // Passing null NavOptions uses whatever options the action defines.
        controller.navigate(R.id.action_filterFragment_to_priceRangeFragment, bundle, null);
    }
}

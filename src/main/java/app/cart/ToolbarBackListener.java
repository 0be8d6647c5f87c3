/*
 * Handles toolbar clicks where only back acts: it returns to the catalog screen. The other
 * callbacks are empty or only null-check their string arguments.
 */
package app.cart;

import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.catalogSearchResults.CatalogSearchResultsFragment;
import com.dev.pimmer.ui.views.CustomToolbar;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarBackListener implements CustomToolbar.ToolbarListener {
    public final CatalogSearchResultsFragment fragment;

    public ToolbarBackListener(CatalogSearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackPressed() {
        // With inclusive set to false, this pops every destination above catalogFragment but keeps
        // catalogFragment itself. If catalogFragment is not on the back stack, nothing is popped
        // and the false result is ignored.
        NavHostFragment.findNavController(fragment).popBackStack(R.id.catalogFragment, false);
    }

    @Override
    public void onConfirmClicked() {
    }

    @Override
    public void onRightButtonClicked() {
    }

    @Override
    public void onFirstIconClicked() {
    }

    @Override
    public void onSecondIconClicked() {
    }

    @Override
    public void onSearchQueryChanged(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
    }

    @Override
    public void onTitleClicked(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
    }

    @Override
    public void onContactClicked(String infoId) {
        Intrinsics.checkNotNullParameter(infoId, "infoId");
    }
}

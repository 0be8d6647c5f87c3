/*
 * Handles toolbar clicks on the search results screen. Confirm opens the filter screen, and the
 * second icon shares the stored text. onConfirmClicked reads the view model's current total count
 * and the query from the fragment's navigation arguments, then navigates with a bundle built by
 * hand. The other callbacks are empty or only null-check their string arguments.
 */
package app.cart;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.catalogSearchResults.CatalogSearchResultsFragment;
import com.dev.pimmer.ui.views.CustomToolbar;

import kotlin.jvm.internal.Intrinsics;

public final class ResultsFilterShareListener implements CustomToolbar.ToolbarListener {

    public final String shareText;
    public final CatalogSearchResultsFragment fragment;

    public ResultsFilterShareListener(CatalogSearchResultsFragment fragment, String shareText) {
        this.fragment = fragment;
        this.shareText = shareText;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onConfirmClicked() {
        // The controller is resolved from the fragment, so the fragment must be hosted in a
        // NavHostFragment or this call throws.
        NavController navController = NavHostFragment.findNavController(fragment);
        // totalCount is read at click time and passed as initialTotal, so the filter screen starts
        // from the count the view model holds at that moment.
        int totalCount = fragment.getViewModel().totalCount;
        CatalogSearchResultsArgs args = fragment.getArgs();

        String categoryId = "";
        String query = args.query;
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(query, "query");
        // arguments of the filter screen, searched outside of any catalog category
        int actionId = R.id.action_catalogSearchResultsFragment_to_filterFragment;
        Bundle bundle = new Bundle();
        // These keys must match the argument names the filter destination reads; a misspelled key
        // leaves that argument missing there.
        bundle.putBoolean("isCatalog", false);
        bundle.putString("categoryId", categoryId);
        bundle.putInt("initialTotal", totalCount);
        bundle.putString("query", query);
        // Passing null NavOptions keeps the navigation options defined on the action itself.
        navController.navigate(actionId, bundle, null);
    }

    @Override
    public void onRightButtonClicked() {
    }

    @Override
    public void onFirstIconClicked() {
    }

    @Override
    public void onSecondIconClicked() {
        Fragment fragment = this.fragment;
        // This share builds the same plain-text chooser as the cart listener, sending the text
        // given at construction.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String mysubject = "";
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, mysubject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        fragment.startActivity(Intent.createChooser(shareIntent, this.fragment.getString(R.string.pim_share_product)));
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

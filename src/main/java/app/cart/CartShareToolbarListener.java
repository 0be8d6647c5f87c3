/*
 * Handles toolbar clicks on the search results screen. Confirm starts the view model's to-cart
 * coroutine, and the second icon opens a system share chooser with the stored text. The remaining
 * callbacks only null-check their string arguments. The fragment and share text are fixed at
 * construction, and the view model is looked up from the fragment on each click.
 */
package app.cart;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelKt;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.catalogSearchResults.CatalogSearchResultsFragment;
import com.dev.pimmer.ui.catalogSearchResults.CatalogSearchResultsViewModelToCartClicked1;
import com.dev.pimmer.ui.views.CustomToolbar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CartShareToolbarListener implements CustomToolbar.ToolbarListener {

    public final String shareText;
    public final CatalogSearchResultsFragment fragment;

    public CartShareToolbarListener(CatalogSearchResultsFragment fragment, String shareText) {
        this.fragment = fragment;
        this.shareText = shareText;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onConfirmClicked() {
        // The view model is fetched at click time rather than cached, so the launched job belongs
        // to whichever view model the fragment has now and is cancelled when that view model is
        // cleared.
        CatalogSearchResultsViewModel viewModel = fragment.getViewModel();
        // runs the to-cart coroutine in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new CatalogSearchResultsViewModelToCartClicked1(viewModel).invoke(continuation));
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
        // ACTION_SEND with type text/plain offers shareText to any app that accepts plain text.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String mysubject = "";
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, mysubject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        // Wrapping in a chooser makes the system show an app picker titled with the
        // pim_share_product string instead of going straight to a default handler.
        fragment.startActivity(Intent.createChooser(shareIntent, this.fragment.getString(R.string.pim_share_product)));
    }

    @Override
    public void onSearchQueryChanged(String text) {
        // checkNotNullParameter throws on a null text even though the callback otherwise ignores
        // it.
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

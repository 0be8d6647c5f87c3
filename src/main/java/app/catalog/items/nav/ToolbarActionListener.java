/*
 * Toolbar listener that combines cart and share behaviour. Confirm asks the view model to send its
 * cart event in a coroutine, and the second icon opens the share chooser. Back, first icon, right
 * button, search, title and contact callbacks are ignored.
 */
package app.catalog.items.nav;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.catalogItems.CatalogItemsFragment;
import com.dev.pimmer.ui.catalogItems.SendCartEventKt;
import com.dev.pimmer.ui.views.CustomToolbar;

public final class ToolbarActionListener implements CustomToolbar.ToolbarListener {
    public final CatalogItemsFragment fragment;

    public ToolbarActionListener(CatalogItemsFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onConfirmClicked() {
        CatalogItemsViewModel requireViewModel = this.fragment.getViewModel();
        // Runs in the view model's scope, so the coroutine is cancelled when the view model is
        // cleared, not when the fragment's view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(requireViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SendCartEventKt.sendCartEvent(requireViewModel, continuation));
    }

    @Override
    public void onFirstIconClicked() {
    }

    @Override
    public void onRightButtonClicked() {
    }

    @Override
    public void onSearchQueryChanged(String text) {
    }

    @Override
    public void onSecondIconClicked() {
        // Uses the same chooser as ShareToolbarListener: the view model's plain-text share intent
        // under the share title.
        this.fragment.startActivity(Intent.createChooser(this.fragment.getViewModel().createShareIntent(), this.fragment.getString(R.string.pim_share_product)));
    }

    @Override
    public void onTitleClicked(String text) {
    }

    @Override
    public void onContactClicked(String infoId) {
    }
}

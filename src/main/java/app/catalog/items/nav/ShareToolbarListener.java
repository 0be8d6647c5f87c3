/*
 * Toolbar listener whose only action, confirm, opens the system share chooser for the current
 * catalog; every other callback does nothing.
 */
package app.catalog.items.nav;

import android.content.Intent;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.catalogItems.CatalogItemsFragment;
import com.dev.pimmer.ui.views.CustomToolbar;

public final class ShareToolbarListener implements CustomToolbar.ToolbarListener {
    public final CatalogItemsFragment fragment;

    public ShareToolbarListener(CatalogItemsFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onConfirmClicked() {
        // Wraps the view model's plain-text ACTION_SEND intent in a chooser titled with the share
        // string, so the user picks the target app each time.
        this.fragment.startActivity(Intent.createChooser(this.fragment.getViewModel().createShareIntent(), this.fragment.getString(R.string.pim_share_product)));
    }

    @Override
    public void onContactClicked(String infoId) {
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
    }

    @Override
    public void onTitleClicked(String text) {
    }
}

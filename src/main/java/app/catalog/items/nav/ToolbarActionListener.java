package app.catalog.items.nav;

import android.content.Intent;

import app.shop.core.util.ext.AppExtensionsKt;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.catalogItems.CatalogItemsFragment;
import com.dev.pimmer.ui.catalogItems.CatalogItemsViewModel$toCartClicked$1;
import com.dev.pimmer.ui.views.CustomToolbar;

import lib.shared.coroutines.support.CoroutineBuilders;

/**
 * Handles both toolbar actions: confirm starts the cart flow and the second icon shares. All other
 * callbacks do nothing.
 */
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
        CatalogItemsViewModel requireViewModel = CatalogItemsFragment.requireViewModel(this.fragment);
        // Same cart launch as CartToolbarListener. Keep the two in step if the flow changes.
        CoroutineBuilders.launch(AppExtensionsKt.getViewModelScope(requireViewModel), null, null, new CatalogItemsViewModel$toCartClicked$1(requireViewModel, null), 3, null);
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
        // Same chooser as ShareToolbarListener, bound here to the second icon instead of confirm.
        this.fragment.startActivity(Intent.createChooser(CatalogItemsFragment.requireViewModel(this.fragment).createShareIntent(), this.fragment.getString(R.string.pim_share_product)));
    }

    @Override
    public void onTitleClicked(String text) {
    }

    @Override
    public void onContactClicked(String infoId) {
    }
}

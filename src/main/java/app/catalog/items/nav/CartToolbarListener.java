package app.catalog.items.nav;

import app.shop.core.util.ext.AppExtensionsKt;

import com.dev.pimmer.ui.catalogItems.CatalogItemsFragment;
import com.dev.pimmer.ui.catalogItems.CatalogItemsViewModel$toCartClicked$1;
import com.dev.pimmer.ui.views.CustomToolbar;

import lib.shared.coroutines.support.CoroutineBuilders;

/**
 * Toolbar listener whose only action is the confirm button, which starts the go-to-cart flow. All
 * other callbacks do nothing.
 */
public final class CartToolbarListener implements CustomToolbar.ToolbarListener {
    public final CatalogItemsFragment fragment;

    public CartToolbarListener(CatalogItemsFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onConfirmClicked() {
        CatalogItemsViewModel requireViewModel = CatalogItemsFragment.requireViewModel(this.fragment);
        // The work is launched in the scope taken from the view model, not the fragment, so it is
        // tied to the view model.
        CoroutineBuilders.launch(AppExtensionsKt.getViewModelScope(requireViewModel), null, null, new CatalogItemsViewModel$toCartClicked$1(requireViewModel, null), 3, null);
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

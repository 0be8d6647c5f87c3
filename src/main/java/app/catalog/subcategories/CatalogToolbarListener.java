package app.catalog.subcategories;

import com.dev.pimmer.ui.catalogSubcategories.CatalogSubcategoriesFragment;
import com.dev.pimmer.ui.catalogSubcategories.CatalogSubcategoriesViewModel$toCartClicked$1;
import com.dev.pimmer.ui.views.CustomToolbar;

import app.core.extensions.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import n.g.b.y.n0;

/**
 * Toolbar callbacks for the subcategories screen. Only the confirm button does anything; every
 * other callback ignores its input.
 */
public final class CatalogToolbarListener implements CustomToolbar.ToolbarListener {

    public final CatalogSubcategoriesFragment fragment;

    public CatalogToolbarListener(CatalogSubcategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackPressed() {}

    @Override
    public void onConfirmClicked() {
        // The view model is looked up again on each click rather than held by this listener.
        CatalogSubcategoriesViewModel viewModel = CatalogSubcategoriesFragment.getViewModel(this.fragment);
        // Starts the view model's go-to-cart job in its scope
        n0.W(AppExtensionsKt.getViewModelScope(viewModel), null, null,
                new CatalogSubcategoriesViewModel$toCartClicked$1(viewModel, null), 3, null);
    }

    @Override
    public void onSearchQueryChanged(String text) {
        // Throws on a null text even though the value is otherwise unused.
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

    @Override
    public void onRightButtonClicked() {}

    @Override
    public void onFirstIconClicked() {}

    @Override
    public void onSecondIconClicked() {}
}

/*
 * Connects the custom toolbar of the subcategories fragment to its view model. Only the confirm
 * button acts: it launches ToCartClickedCollector. The other callbacks do nothing beyond the null
 * checks on their arguments.
 */
package app.catalog.subcategories;

import com.dev.pimmer.ui.catalogSubcategories.CatalogSubcategoriesFragment;
import com.dev.pimmer.ui.catalogSubcategories.ToCartClickedCollector;
import com.dev.pimmer.ui.views.CustomToolbar;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CatalogToolbarListener implements CustomToolbar.ToolbarListener {

    public final CatalogSubcategoriesFragment fragment;

    public CatalogToolbarListener(CatalogSubcategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackPressed() {}

    @Override
    public void onConfirmClicked() {
        // The view model is read from the fragment at click time. The job then runs in the view
        // model's scope rather than the fragment's, so it outlives the click handler and ends when
        // the view model is cleared.
        CatalogSubcategoriesViewModel viewModel = this.fragment.getViewModel();
        // Starts the view model's go-to-cart job in its scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ToCartClickedCollector(viewModel).invoke(continuation));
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

    @Override
    public void onRightButtonClicked() {}

    @Override
    public void onFirstIconClicked() {}

    @Override
    public void onSecondIconClicked() {}
}

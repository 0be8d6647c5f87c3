/*
 * Toolbar listener for the catalog items screen in which only the confirm action does anything: it
 * asks the screen's view model to send its cart event. All other callbacks are empty, so back,
 * icons, right button, search text, title and contact taps are ignored here.
 */
package app.catalog.items.nav;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.dev.pimmer.ui.catalogItems.CatalogItemsFragment;
import com.dev.pimmer.ui.catalogItems.SendCartEventKt;
import com.dev.pimmer.ui.views.CustomToolbar;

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
        CatalogItemsViewModel requireViewModel = this.fragment.getViewModel();
        // sendCartEvent takes a continuation, so it must run in a coroutine. The view model's
        // scope ties its lifetime to the view model rather than to the fragment's view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(requireViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SendCartEventKt.sendCartEvent(requireViewModel, continuation));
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

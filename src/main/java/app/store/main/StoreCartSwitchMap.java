/*
 * Maps each refresh-trigger value to a new main-page LiveData for the store view model.
 */
package app.store.main;

import androidx.arch.core.util.Function;

import com.dev.pimmer.ui.store.StoreViewModelMainPageKt;

public final class StoreCartSwitchMap<I, O> implements Function<I, O> {
    public final StoreViewModel viewModel;

    public StoreCartSwitchMap(StoreViewModel storeViewModel) {
        this.viewModel = storeViewModel;
    }

    @Override
    public final O apply(I obj) {
        // Sets the page size to 2 before every load, whatever value the trigger carries.
        this.viewModel.pageSize = 2;
        return (O) StoreViewModelMainPageKt.mainPage(this);
    }
}

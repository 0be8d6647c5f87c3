/*
 * Maps each search-trigger value to a LiveData of search results for the store view model.
 */
package app.store.main;

import androidx.arch.core.util.Function;

import com.dev.pimmer.ui.store.StoreViewModelAddedToFavoritesKt;

public final class StoreQuerySwitchMap<I, O> implements Function<I, O> {
    public final StoreViewModel viewModel;

    public StoreQuerySwitchMap(StoreViewModel storeViewModel) {
        this.viewModel = storeViewModel;
    }

    @Override
    public final O apply(I obj) {
        // The trigger value must be a String query; any other type fails with ClassCastException.
        String str = (String) obj;
        return (O) StoreViewModelAddedToFavoritesKt.addedToFavorites(str, this);
    }
}

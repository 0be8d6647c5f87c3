/*
 * Holds the search hints view model, so SearchHintsAdapter can reach it through its listener
 * field.
 */
package app.catalog.search.nav;

public final class SearchViewModelRef {
    public final CatalogSearchHintViewModel viewModel;

    public SearchViewModelRef(CatalogSearchHintViewModel catalogSearchHintViewModel) {
        this.viewModel = catalogSearchHintViewModel;
    }
}

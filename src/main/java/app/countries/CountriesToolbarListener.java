/*
 * Reacts to the custom toolbar of the countries screen: confirm pops the back stack, the second
 * icon switches the toolbar into search mode, and typed text becomes the view model's search
 * query. All other callbacks do nothing.
 */
package app.countries;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.countries.CountriesFragment;
import com.dev.pimmer.ui.views.CustomToolbar;

import androidx.navigation.fragment.NavHostFragment;

public final class CountriesToolbarListener implements CustomToolbar.ToolbarListener {

    public final CountriesFragment fragment;

    public CountriesToolbarListener(CountriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTitleClicked(String text) {
    }

    @Override
    public void onContactClicked(String infoId) {
    }

    @Override
    public void onConfirmClicked() {
        NavHostFragment.findNavController(this.fragment).popBackStack();
    }

    @Override
    public void onFirstIconClicked() {

    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onRightButtonClicked() {
    }

    @Override
    public void onSecondIconClicked() {
        CountriesFragment countriesFragment = this.fragment;
        // Hint and search flag are set on the fragment's toolbarState before setToolbar re-applies
        // it under the "COUNTRIES_TOOLBAR" key.
        countriesFragment.toolbarState.setSearchHint(countriesFragment.getString(R.string.pim_find_city));
        countriesFragment.toolbarState.setSearchSet(true);
        countriesFragment.getToolbar2().setToolbar("COUNTRIES_TOOLBAR", countriesFragment.toolbarState);
    }

    @Override
    public void onSearchQueryChanged(String text) {
        CountriesViewModel viewModel = this.fragment.viewModel;
        // setValue triggers the switchMap in CountriesViewModel, which starts a fetch for the new
        // text; LiveData requires setValue to be called on the main thread.
        viewModel.searchQuery.setValue(text);
    }
}

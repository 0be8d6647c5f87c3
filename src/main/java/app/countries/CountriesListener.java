/*
 * Wraps the CountriesFragment reference that CountriesAdapter receives at construction.
 */
package app.countries;

import com.dev.pimmer.ui.countries.CountriesFragment;

public final class CountriesListener {
    public final CountriesFragment fragment;

    public CountriesListener(CountriesFragment fragment) {
        this.fragment = fragment;
    }
}

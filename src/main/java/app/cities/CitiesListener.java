/*
 * Wraps the CitiesFragment reference that CitiesAdapter receives at construction.
 */
package app.cities;

import com.dev.pimmer.ui.citiesList.CitiesFragment;

public final class CitiesListener {
    public final CitiesFragment fragment;

    public CitiesListener(CitiesFragment fragment) {
        this.fragment = fragment;
    }
}

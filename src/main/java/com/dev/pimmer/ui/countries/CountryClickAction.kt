/*
 * A row click opens the cities screen for its country, passing the country with isEdit false to
 * the navigation controller of the fragment reached through the holder's adapter listener.
 */
package com.dev.pimmer.ui.countries

import androidx.core.os.bundleOf
import com.dev.pimmer.R
import androidx.navigation.fragment.findNavController
import com.dev.pimmer.models.CountryModel
import app.countries.CountriesAdapter

class CountryClickAction(
    private val holder: CountriesAdapter.CountriesViewHolder,
    private val country: CountryModel
) : () -> Unit {
    override fun invoke() {
        holder.adapter.listener
            .fragment
            .findNavController()
            .navigate(R.id.action_countriesFragment_to_citiesFragment, bundleOf("country" to country, "isEdit" to false))
    }
}

/*
 * Invoked as a callback, this shows a toast with the coming-soon string, using the fragment
 * reached through the holder's adapter listener.
 */
package com.dev.pimmer.ui.countries

import com.dev.pimmer.R
import app.api.showToast
import app.countries.CountriesAdapter

class ComingSoonAction(
    private val holder: CountriesAdapter.CountriesNoFoundViewHolder
) : () -> Unit {
    override fun invoke() {
        val countriesFragment = holder.adapter.listener.fragment
        val message = countriesFragment.getString(R.string.pim_coming_soon)
        countriesFragment.showToast(message)
    }
}

/*
 * Click handler for the "not found" row, showing the pim_coming_soon text as a toast through the
 * list's fragment.
 */
package com.dev.pimmer.ui.citiesList

import app.cities.CitiesAdapter
import com.dev.pimmer.R
import app.api.showToast

class NoFoundClickAction(private val holder: CitiesAdapter.CitiesNoFoundViewHolder) : () -> Unit {
    override fun invoke() {
        holder.adapter.listener.fragment.showToast(holder.adapter.listener.fragment.getString(
                R.string.pim_coming_soon
        ))
    }
}

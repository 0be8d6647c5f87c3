/*
 * Click handler for a city row. It reaches the fragment's view model through the holder, adapter
 * and listener, then sends NavigateToEditAddress with the city on eventChannel. The send runs
 * inside viewModelScope because it suspends.
 */
package com.dev.pimmer.ui.citiesList

import androidx.lifecycle.viewModelScope
import app.cities.CitiesAdapter
import app.cities.NavigateToEditAddress
import com.dev.pimmer.models.City
import kotlinx.coroutines.launch

class CityClickAction(
        private val holder: CitiesAdapter.CitiesViewHolder,
        private val city: City
) : () -> Unit {
    override fun invoke() {
        val viewModel = holder.adapter.listener.fragment.viewModel
        viewModel.viewModelScope.launch {
            viewModel.eventChannel
                    .send(NavigateToEditAddress(city))
        }
    }
}

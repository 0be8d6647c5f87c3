/*
 * Makes an incoming filter the view model's current one before recounting items, since the count
 * reads filterState, then emits it.
 */
package com.dev.pimmer.ui.priseRange

import androidx.lifecycle.LiveDataScope
import app.pricerange.FilterStateSwitchMapper
import com.dev.pimmer.models.FilterStateData

suspend fun FilterStateSwitchMapper<*, *>.switchMapFilterState(
    value: LiveDataScope<FilterStateData>,
    filterState: FilterStateData
) {
    viewModel.filterState = filterState
    viewModel.updateItemCount()
    value.emit(filterState)
}

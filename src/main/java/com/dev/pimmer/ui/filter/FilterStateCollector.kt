/*
 * Runs as one step of a filter flow: it takes a new filter state, stores it in the view model and
 * emits it downstream. When its price bounds differ from the stored ones, it also starts a
 * background item recount.
 */
package com.dev.pimmer.ui.filter

import androidx.lifecycle.viewModelScope
import app.ui.filter.FilterStateMapper
import app.ui.filter.FilterViewModel
import com.dev.pimmer.models.FilterStateData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FilterStateCollector(
    private val filterState: FilterStateData,
    private val viewModelHolder: FilterStateMapper<*, *>
) {
    suspend fun collect(collector: FlowCollector<FilterStateData>) {
        val viewModel: FilterViewModel = viewModelHolder.viewModel
        // A changed price range needs a fresh item count, computed in the background
        if (viewModel.filterState.priceFrom != filterState.priceFrom || viewModel.filterState.priceTo != filterState.priceTo) {
            viewModel.viewModelScope.launch {
                ItemCountUpdater(viewModel).update()
            }
        }
        // The comparison above must run before this assignment, because afterwards both sides are
        // the same object and no price change could be detected.
        viewModel.filterState = filterState
        collector.emit(filterState)
    }
}

/*
 * Seeds the view model's filter input with the first filter value stored in preferences.
 */
package com.dev.pimmer.ui.filter

import app.ui.filter.FilterViewModel
import kotlinx.coroutines.flow.first

class FilterStateLoader(private val viewModel: FilterViewModel) {
    suspend fun load() {
        viewModel.filterInput.value = viewModel.preferences.filterFlow.first()
    }
}

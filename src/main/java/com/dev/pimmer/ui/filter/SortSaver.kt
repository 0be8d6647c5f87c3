/*
 * Saves a new sort choice by setting the radio button key and resetting both price bounds to zero.
 * It then persists the whole filter state.
 */
package com.dev.pimmer.ui.filter

import app.ui.filter.FilterViewModel

class SortSaver(private val viewModel: FilterViewModel, private val radioButtonKey: String) {
    suspend fun save() {
        viewModel.filterState.radioButtonKey = radioButtonKey
        viewModel.filterState.priceTo = 0
        viewModel.filterState.priceFrom = 0
        viewModel.preferences.saveFilter(viewModel.filterState)
    }
}

/*
 * Writes the price bounds into filterState, persists the whole filter, then clears the
 * range-button activation trigger.
 */
package com.dev.pimmer.ui.priseRange

import app.pricerange.PriceRangeViewModel

suspend fun PriceRangeViewModel.reSaveFilterStateByPrice(priceFrom: Int, priceTo: Int) {
    filterState.priceFrom = priceFrom
    filterState.priceTo = priceTo
    sharedPreferencesDataSource.saveFilter(filterState)
    triggerRangeButtonActivationInput.value = null
}

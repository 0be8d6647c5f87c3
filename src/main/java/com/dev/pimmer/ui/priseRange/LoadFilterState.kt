/*
 * Copies the first filter stored in shared preferences into queryFlow.
 */
package com.dev.pimmer.ui.priseRange

import app.pricerange.PriceRangeViewModel
import kotlinx.coroutines.flow.first

suspend fun PriceRangeViewModel.getFilterState() {
    queryFlow.value = sharedPreferencesDataSource.filterFlow.first()
}

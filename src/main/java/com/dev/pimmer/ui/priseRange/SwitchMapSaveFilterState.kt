/*
 * Signals observers with Unit first, then recounts items using the view model's filter.
 */
package com.dev.pimmer.ui.priseRange

import androidx.lifecycle.LiveDataScope
import app.pricerange.PriceRangeSwitchMapper

suspend fun PriceRangeSwitchMapper<*, *>.switchMapSaveFilterState(
    value: LiveDataScope<Unit>,
) {
    value.emit(Unit)
    viewModel.updateItemCount()
}

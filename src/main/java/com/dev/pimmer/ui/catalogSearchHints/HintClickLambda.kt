/*
 * Handles a tap on one hint row: the fixed favourites label sends a navigation event, and any
 * other text goes to openByHint.
 */
package com.dev.pimmer.ui.catalogSearchHints

import androidx.lifecycle.viewModelScope
import app.catalog.search.nav.NavigateToFavorites
import app.catalog.search.nav.SearchHintsAdapter
import kotlinx.coroutines.launch

class HintClickLambda(
    private val holder: SearchHintsAdapter.HintViewHolder,
    private val hint: String
) : () -> Unit {
    override fun invoke() {
        val listener = holder.adapter.listener
        if (hint != "Отложенные") {
            listener.viewModel.openByHint(hint)
        } else {
            val m = listener.viewModel
            // send may suspend, so it runs in viewModelScope.
            m.viewModelScope.launch {
                m.eventChannel.send(NavigateToFavorites.INSTANCE)
            }
        }
    }
}

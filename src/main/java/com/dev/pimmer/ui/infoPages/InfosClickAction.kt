/*
 * Click callback that passes its row's Info to the listener held by the adapter that owns the
 * holder.
 */
package com.dev.pimmer.ui.infoPages

import app.navigation2.InfoAdapter
import com.dev.pimmer.models.Info

class InfosClickAction (
    private val holder: InfoAdapter.InfoViewHolder,
    private val info: Info
) : () -> Unit {
    override fun invoke() {
        holder.outer.listener.onInfoClick(info)
    }
}

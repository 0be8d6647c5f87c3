/*
 * Forwards a PimmerViewHolder row's Info to the owning adapter's listener, like the ordinary row
 * action.
 */
package com.dev.pimmer.ui.infoPages

import app.navigation2.InfoAdapter
import com.dev.pimmer.models.Info

class InfosPimmerClickAction (
    private val holder: InfoAdapter.PimmerViewHolder,
    private val info: Info
) : () -> Unit {
    override fun invoke() {
        holder.outer.listener.onInfoClick(info)
    }
}

/*
 * Click callback that forwards the bound pickup option to selectPickupOption on the fragment of
 * the adapter's listener.
 */
package com.dev.pimmer.ui.fenraVia

import app.fenraVia.PickupOptionsAdapter
import com.dev.pimmer.models.PickupOption

class PickupOptionsAdapterBindLambda2(private val holder: PickupOptionsAdapter.ViewHolder, private val option: PickupOption) : Function0<Unit> {
    override fun invoke() {
        with(holder.adapter.listener) {
            fragment.selectPickupOption(option)
        }
    }
}

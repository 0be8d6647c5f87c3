package com.dev.pimmer.ui.fenraVia

import com.dev.pimmer.models.PickupOption

class PickupOptionsAdapterBindLambda2(private val holder: PickupOptionsAdapter.PickupOptionsViewHolder, private val option: PickupOption) : Function0<Unit> {
    override fun invoke() {
        // When invoked, hands this holder's option to the listener's fragment.
        with(holder.adapter.listener) {
            fragment.selectPickupOption(option)
        }
    }
}

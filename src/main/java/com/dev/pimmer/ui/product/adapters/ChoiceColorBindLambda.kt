/*
 * Forwards a tap on a color choice to onChoiceTapped with the adapter's column count and the
 * holder's current position.
 */
package com.dev.pimmer.ui.product.adapters

import app.product.adapters.ChoiceAdapter

class ChoiceColorBindLambda(private val holder: ChoiceAdapter.ColorViewHolder) : () -> Unit {
    override fun invoke () {
        holder.adapter.listener.handler.adapter.onChoiceTapped(holder.adapter.columnCount, holder.adapterPosition)
    }
}

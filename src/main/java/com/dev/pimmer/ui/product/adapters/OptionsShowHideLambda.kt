/*
 * Flips the open state of the option at the holder's current position, then redraws the whole list
 * so the change shows.
 */
package com.dev.pimmer.ui.product.adapters

import app.product.adapters.OptionsAdapter

class OptionsShowHideLambda(private val holder: OptionsAdapter.OptionViewHolder) : () -> Unit {
    override fun invoke () {
        holder.adapter.options[holder.adapterPosition].isOpen = !holder.adapter.options[holder.adapterPosition].isOpen
        holder.adapter.notifyDataSetChanged()
    }
}

package com.dev.pimmer.ui.product.adapters

class ChoiceColorBindLambda(private val holder: ChoiceAdapter.ColorViewHolder) {
    operator fun invoke () {
        // adapterPosition is read at tap time, so it follows rows that moved after binding.
        holder.adapter.listener.handler.optionsAdapter.onChoiceTapped(holder.adapter.columnCount, holder.adapterPosition)
    }
}

package com.dev.pimmer.ui.product.adapters

class ChoiceValueBindLambda(private val holder: ChoiceAdapter.ValueViewHolder) {
    operator fun invoke () {
        // Same tap path as the colour holder, so value and colour choices are handled alike.
        holder.adapter.listener.handler.optionsAdapter.onChoiceTapped(holder.adapter.columnCount, holder.adapterPosition)
    }
}

/*
 * Holds one order row: the binding's root layout becomes the item view, and the binding and owning
 * adapter stay reachable for code that fills the row.
 */
package app.ui.history.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoTextBinding;

public final class OrderItemViewHolder extends RecyclerView.ViewHolder
{
    public final OrderHistoryAdapter adapter;
    public final TwoTextBinding binding;
    
    public OrderItemViewHolder(final OrderHistoryAdapter adapter, final TwoTextBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}

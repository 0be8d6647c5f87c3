/*
 * Wraps the loading layout's root as a list item view and keeps no other state.
 */
package app.ui.history.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MainLoadingBinding;

public final class SingleViewHolder extends RecyclerView.ViewHolder
{
    public SingleViewHolder(final MainLoadingBinding mainLoadingBinding) {
        super(mainLoadingBinding.root);
    }
}

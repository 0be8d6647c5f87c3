/*
 * View holder for a loading row. It only attaches the binding's root view as the item view and
 * keeps no reference to the binding.
 */
package app.ui.notifications;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MainLoadingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(MainLoadingBinding mainLoadingBinding) {
        super(mainLoadingBinding.rootView);
        Intrinsics.checkNotNullParameter(mainLoadingBinding, "binding");
    }
}

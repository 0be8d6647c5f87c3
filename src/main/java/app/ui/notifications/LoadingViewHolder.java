package app.ui.notifications;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MainLoadingBinding;

import q.j.b.h;

/**
 * Loading row holder. It keeps no reference to the binding, only its root view.
 */
public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(MainLoadingBinding mainLoadingBinding) {
        super(mainLoadingBinding.rootView);
        h.e(mainLoadingBinding, "binding");
    }
}

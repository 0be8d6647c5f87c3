package app.ui.notifications;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LabelBinding;

import q.j.b.h;

/**
 * Label row holder. Its item view is the binding's root, and the binding is kept for later access.
 */
public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final LabelBinding binding;

    public NotificationViewHolder(LabelBinding labelBinding) {
        super(labelBinding.rootView);
        h.e(labelBinding, "binding");
        this.binding = labelBinding;
    }
}

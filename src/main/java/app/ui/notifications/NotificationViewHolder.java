/*
 * View holder for a row built from a label binding. It keeps the binding so the code that binds
 * the row can set its views.
 */
package app.ui.notifications;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LabelBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final LabelBinding binding;

    public NotificationViewHolder(LabelBinding labelBinding) {
        super(labelBinding.rootView);
        Intrinsics.checkNotNullParameter(labelBinding, "binding");
        this.binding = labelBinding;
    }
}

/*
 * View holder for one notification row. It keeps both the row's binding, for filling its views,
 * and the adapter it was given, and the binding's root view becomes the item view.
 */
package app.ui.notifications;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemNotificationBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapterViewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter is stored as passed, with no null check, unlike the binding.
     */
    public final NotificationsAdapter adapter;
    public final ItemNotificationBinding binding;

    public NotificationAdapterViewHolder(NotificationsAdapter notificationsAdapter, ItemNotificationBinding itemNotificationBinding) {
        super(itemNotificationBinding.rootView);
        Intrinsics.checkNotNullParameter(itemNotificationBinding, "binding");
        this.adapter = notificationsAdapter;
        this.binding = itemNotificationBinding;
    }
}

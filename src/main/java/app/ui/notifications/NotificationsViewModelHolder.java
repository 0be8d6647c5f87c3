/*
 * Plain wrapper around a notifications view model reference, with no behaviour of its own.
 */
package app.ui.notifications;

public final class NotificationsViewModelHolder {
    public final NotificationsViewModel viewModel;

    public NotificationsViewModelHolder(NotificationsViewModel notificationsViewModel) {
        this.viewModel = notificationsViewModel;
    }
}

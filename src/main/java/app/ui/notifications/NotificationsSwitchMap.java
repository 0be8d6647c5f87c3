package app.ui.notifications;

import com.dev.pimmer.app.core.extensions.AppExtensionsKt;
import com.dev.pimmer.ui.notifications.NotificationsViewModel$$special$$inlined$switchMap$1$lambda$1;

public final class NotificationsSwitchMap<I, O> implements m.c.a.c.a {
    public final NotificationsViewModel viewModel;

    public NotificationsSwitchMap(NotificationsViewModel notificationsViewModel) {
        this.viewModel = notificationsViewModel;
    }

    @Override
    public Object a(Object obj) {
        // The input is cast to String; a non-String value throws ClassCastException here, while
        // null passes through.
        return AppExtensionsKt.liveData(null, 0L, new NotificationsViewModel$$special$$inlined$switchMap$1$lambda$1((String) obj, null, this), 3);
    }
}

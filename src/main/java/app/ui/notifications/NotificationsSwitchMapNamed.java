package app.ui.notifications;

import com.dev.pimmer.app.core.extensions.AppExtensionsKt;
import com.dev.pimmer.ui.notifications.NotificationsViewModel$$special$$inlined$switchMap$2$lambda$1;

public final class NotificationsSwitchMapNamed<I, O> implements m.c.a.c.a {
    public final NotificationsViewModel viewModel;

    public NotificationsSwitchMapNamed(NotificationsViewModel notificationsViewModel) {
        this.viewModel = notificationsViewModel;
    }

    @Override
    public Object a(Object obj) {
        // Unlike NotificationsSwitchMap, the input value is ignored here. Each call creates a new
        // lambda for liveData.
        return AppExtensionsKt.liveData(null, 0L, new NotificationsViewModel$$special$$inlined$switchMap$2$lambda$1(null, this), 3);
    }
}

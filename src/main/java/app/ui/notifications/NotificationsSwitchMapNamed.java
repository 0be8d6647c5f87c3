/*
 * Switch-map function that ignores its input value and returns a new coroutine LiveData that loads
 * notifications. The loader is given this function object, which holds the view model, and the
 * LiveData keeps running for five seconds after its last observer leaves.
 */
package app.ui.notifications;

import com.dev.pimmer.ui.notifications.NotificationListEmitterKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class NotificationsSwitchMapNamed<I, O> implements androidx.arch.core.util.Function<I, O> {
    public final NotificationsViewModel viewModel;

    public NotificationsSwitchMapNamed(NotificationsViewModel notificationsViewModel) {
        this.viewModel = notificationsViewModel;
    }

    @Override
    public O apply(I obj) {
        return (O) CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> NotificationListEmitterKt.loadNotifications((androidx.lifecycle.LiveDataScope) scope, this, continuation));
    }
}

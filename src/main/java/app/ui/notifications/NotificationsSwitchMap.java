/*
 * Switch-map function that turns each incoming value, cast to a String, into a new coroutine
 * LiveData. That LiveData runs the read-and-emit routine and passes along this function object,
 * which holds the view model. The LiveData keeps running for five seconds after its last observer
 * leaves.
 */
package app.ui.notifications;

import com.dev.pimmer.ui.notifications.NotificationReadEmitterKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class NotificationsSwitchMap<I, O> implements androidx.arch.core.util.Function<I, O> {
    public final NotificationsViewModel viewModel;

    public NotificationsSwitchMap(NotificationsViewModel notificationsViewModel) {
        this.viewModel = notificationsViewModel;
    }

    @Override
    public O apply(I obj) {
        return (O) CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> NotificationReadEmitterKt.readNotificationAndEmit((androidx.lifecycle.LiveDataScope) scope, (String) obj, this, continuation));
    }
}

/*
 * Works like InfoStoreSwitchMapper, but for the title: each titleRetryTrigger value yields a new
 * coroutine LiveData that runs infoNotifications with this mapper. The value itself is ignored,
 * and the 5000 ms timeout cancels the block once it is unobserved.
 */
package app.navigation2;


import com.dev.pimmer.ui.infoPages.InfoNotificationsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class InfoTitleSwitchMapper<I, O> implements androidx.arch.core.util.Function<I, O> {
    public final InfoViewModel viewModel;

    public InfoTitleSwitchMapper(InfoViewModel infoViewModel) {
        this.viewModel = infoViewModel;
    }

    @Override
    public O apply(I obj) {
        return (O) CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> InfoNotificationsKt.infoNotifications((androidx.lifecycle.LiveDataScope) scope, this, continuation));
    }
}

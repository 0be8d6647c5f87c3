/*
 * For each trigger value, builds a fresh coroutine LiveData that runs infoStoreObtained with this
 * mapper, whose viewModel field leads to the InfoViewModel. The value itself is ignored, and the
 * block is cancelled 5000 ms after the result loses its last observer.
 */
package app.navigation2;


import com.dev.pimmer.ui.infoPages.InfoStoreObtainedKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class InfoStoreSwitchMapper<I, O> implements androidx.arch.core.util.Function<I, O> {
    public final InfoViewModel viewModel;

    public InfoStoreSwitchMapper(InfoViewModel infoViewModel) {
        this.viewModel = infoViewModel;
    }

    @Override
    public O apply(I obj) {
        return (O) CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> InfoStoreObtainedKt.infoStoreObtained((androidx.lifecycle.LiveDataScope) scope, this, continuation));
    }
}

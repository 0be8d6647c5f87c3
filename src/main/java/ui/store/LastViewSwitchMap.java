/*
 * Turns each lastViewTrigger value into a new coroutine LiveData that runs lastViewLoad with the
 * view model; the trigger value itself is not passed on.
 */
package ui.store;

import androidx.arch.core.util.Function;
import androidx.lifecycle.CoroutineLiveDataKt;

import com.dev.pimmer.models.LastView;
import com.dev.pimmer.ui.LastViewLoadKt;

import app.network2.Resource;

import kotlin.coroutines.EmptyCoroutineContext;

public final class LastViewSwitchMap<I, O> implements Function<I, O> {
     public final MainViewModel viewModel;

     public LastViewSwitchMap(final MainViewModel viewModel) {
         this.viewModel = viewModel;
     }

     @Override
     public O apply(final I o) {
         // The 5000 ms timeout lets the load outlive a brief loss of observers before it is
         // cancelled.
         return (O) CoroutineLiveDataKt.<Resource<LastView>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> LastViewLoadKt.lastViewLoad(scope, this.viewModel, continuation));
     }
 }

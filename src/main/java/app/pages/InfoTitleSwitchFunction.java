/*
 * Maps each value pushed into PageViewModel.infoIdTrigger to a new LiveData whose coroutine loads
 * the matching InfoDetails, passing this function and the title to the loader.
 */
package app.pages;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.network2.Resource;

import com.dev.pimmer.models.InfoDetails;
import com.dev.pimmer.ui.infoPages.pagesViewer.PageLoadsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class InfoTitleSwitchFunction<I, O> implements Function<String, LiveData<Resource<InfoDetails>>> {
    public final PageViewModel viewModel;

    public InfoTitleSwitchFunction(PageViewModel pageViewModel) {
        this.viewModel = pageViewModel;
    }

    @Override
    public final LiveData<Resource<InfoDetails>> apply(String infoTitle) {
        // Each call builds a new LiveData, so setting the same title twice starts a second load.
        // The load stays alive for 5000 ms after the last observer leaves.
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L,
                (scope, continuation) -> PageLoadsKt.loadInfoDetails(scope, infoTitle, this, continuation));
    }
}

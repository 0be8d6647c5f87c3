/*
 * Turns each content id pushed into PageViewModel's contentIdTrigger into a fresh LiveData that
 * runs the content loader as a coroutine. switchMap drops the previous LiveData when a new id
 * arrives.
 */
package app.pages;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.network2.Resource;

import com.dev.pimmer.models.Content;
import com.dev.pimmer.ui.infoPages.pagesViewer.PageLoadsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class ContentSwitchFunction<I, O> implements Function<String, LiveData<Resource<Content>>> {
    public final PageViewModel viewModel;

    public ContentSwitchFunction(PageViewModel pageViewModel) {
        this.viewModel = pageViewModel;
    }

    @Override
    public final LiveData<Resource<Content>> apply(String contentId) {
        // With the 5000 ms timeout, the coroutine keeps running that long after the last observer
        // leaves, so a quick reattach does not restart the load.
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L,
                (scope, continuation) -> PageLoadsKt.loadOrderHelp(scope, contentId, this, continuation));
    }
}

package app.pages;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.api.extensions.AppExtensionsKt;
import app.network2.Resource;

import com.dev.pimmer.models.Content;
import com.dev.pimmer.ui.infoPages.pagesViewer.PageViewModel$$special$$inlined$switchMap$2$lambda$1;

/**
 * Turns each value of contentIdTrigger into a new LiveData from launchBlock, passing the content
 * id into the block.
 */
public final class ContentSwitchFunction<I, O> implements Function<String, LiveData<Resource<Content>>> {
    public final PageViewModel viewModel;

    public ContentSwitchFunction(PageViewModel pageViewModel) {
        this.viewModel = pageViewModel;
    }

    @Override
    public final LiveData<Resource<Content>> apply(String contentId) {
        // Every call builds a new LiveData and block, even for a value seen before.
        return AppExtensionsKt.launchBlock(null, 0L,
                new PageViewModel$$special$$inlined$switchMap$2$lambda$1(contentId, null, this), 3);
    }
}

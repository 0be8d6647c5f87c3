package app.pages;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.api.extensions.AppExtensionsKt;
import app.network2.Resource;

import com.dev.pimmer.models.InfoDetails;
import com.dev.pimmer.ui.infoPages.pagesViewer.PageViewModel$$special$$inlined$switchMap$1$lambda$1;

/**
 * Turns each value of infoIdTrigger into a new LiveData from launchBlock. The parameter is named
 * infoTitle but receives the trigger value.
 */
public final class InfoTitleSwitchFunction<I, O> implements Function<String, LiveData<Resource<InfoDetails>>> {
    public final PageViewModel viewModel;

    public InfoTitleSwitchFunction(PageViewModel pageViewModel) {
        this.viewModel = pageViewModel;
    }

    @Override
    public final LiveData<Resource<InfoDetails>> apply(String infoTitle) {
        // Every call builds a new LiveData and block, even for a value seen before.
        return AppExtensionsKt.launchBlock(null, 0L,
                new PageViewModel$$special$$inlined$switchMap$1$lambda$1(infoTitle, null, this), 3);
    }
}

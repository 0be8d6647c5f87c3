/*
 * Turns each FilterStateData it receives into a fresh LiveData that runs a FilterStateCollector
 * over that state. Each value the collector produces is emitted into the LiveData, so a switchMap
 * over filter input yields the latest collected state.
 */
package app.ui.filter;

import com.dev.pimmer.models.FilterStateData;
import androidx.arch.core.util.Function;
import androidx.lifecycle.CoroutineLiveDataKt;

import com.dev.pimmer.ui.filter.FilterStateCollector;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Maps each incoming FilterStateData to a new live data
 */
public final class FilterStateMapper<I, O> implements Function {
    public final FilterViewModel viewModel;

    public FilterStateMapper(FilterViewModel filterViewModel) {
        this.viewModel = filterViewModel;
    }

    @Override
    public final Object apply(Object input) {
        // A non-FilterStateData input fails here with ClassCastException.
        FilterStateData filterStateData = (FilterStateData) input;
        // The collector receives the input and this mapper, and forwards values through
        // scope::emit. The block is cancelled 5000 ms after the last observer leaves.
        return CoroutineLiveDataKt.<FilterStateData>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> new FilterStateCollector(filterStateData, this).collect(scope::emit, continuation));
    }
}

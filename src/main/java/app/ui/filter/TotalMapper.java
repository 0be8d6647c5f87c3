/*
 * Turns each Integer it receives into a fresh LiveData whose block runs a TotalCollector on that
 * number.
 */
package app.ui.filter;

import androidx.arch.core.util.Function;
import androidx.lifecycle.CoroutineLiveDataKt;

import com.dev.pimmer.ui.filter.TotalCollector;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Maps each incoming total to a new live data
 */
public final class TotalMapper<I, O> implements Function {
    @Override
    public final Object apply(Object input) {
        Integer num = (Integer) input;
        // Values come through scope::emit; the block is cancelled 5000 ms after the last observer
        // leaves.
        return CoroutineLiveDataKt.<Integer>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> new TotalCollector(num).collect(scope::emit, continuation));
    }
}

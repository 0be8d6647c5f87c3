/*
 * switchMap function that turns each new hint list into a coroutine LiveData built by
 * emitSearchHints.
 */
package app.catalog.search.nav;

import androidx.arch.core.util.Function;

import androidx.lifecycle.CoroutineLiveDataKt;

import com.dev.pimmer.ui.catalogSearchHints.EmitSearchHintsKt;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

public final class SearchHintsSwitchMapper<I, O> implements Function {
    @Override
    public Object apply(Object value) {
        // The value is cast to a string list without a check. The builder keeps running for 5000
        // ms after its last observer goes inactive.
        return CoroutineLiveDataKt.<Object>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> EmitSearchHintsKt.emitSearchHints(scope, (List<String>) value, continuation));
    }
}

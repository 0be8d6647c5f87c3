package app.data.preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Lazy; each collection wraps the caller in a new PreferenceStringFlowMapper.
 */
public final class IntFlow implements Flow<Integer> {

    public final Flow upstream;

    public IntFlow(final Flow upstream) {
        this.upstream = upstream;
    }

    // Collects the upstream flow through the mapping collector
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = upstream.collect(new PreferenceStringFlowMapper(collector), continuation);
        // The suspension marker passes through untouched; other results become Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

}

package app.data.preferences;

import com.dev.pimmer.models.GuestToken;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Does nothing until collected; each collection wraps the caller in a new
 * GuestTokenPrefsCollector.
 */
public final class GuestTokenFlow implements Flow<GuestToken> {

    public final Flow upstream;

    public GuestTokenFlow(final Flow upstream) {
        this.upstream = upstream;
    }

    // Collects the upstream flow through the mapping collector
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = upstream.collect(new GuestTokenPrefsCollector(collector), continuation);
        // The suspension marker passes through untouched; other results become Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

}

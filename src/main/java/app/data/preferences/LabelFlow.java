package app.data.preferences;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r.a.f2.b;
import r.a.f2.c;

/**
 * Lazy; each collection wraps the caller in a new PrefStringCollector.
 */
public final class LabelFlow implements b<String> {

    public final b upstream;

    public LabelFlow(final b upstream) {
        this.upstream = upstream;
    }

    // Collects the upstream flow through the mapping collector
    @Override
    public Object a(c collector, q.h.c continuation) {
        Object result = upstream.a(new PrefStringCollector(collector), continuation);
        // The suspension marker passes through untouched; other results become q.e.a.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return q.e.a;
    }

}

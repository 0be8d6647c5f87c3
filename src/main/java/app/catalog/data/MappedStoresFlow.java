package app.catalog.data;

import com.dev.pimmer.models.GeneralInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow of recent stores; collecting it collects the upstream flow through a RecentStoresEmitter.
 **/
final public class MappedStoresFlow implements Flow<GeneralInfo[]>
{
    final public Flow upstream;
    public MappedStoresFlow(Flow upstream) { this.upstream = upstream; }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation)
    {
        // Each upstream value passes through RecentStoresEmitter before reaching the given
        // collector.
        Object result = upstream.collect(new RecentStoresEmitter(collector), continuation);
        // The suspension marker must be returned unchanged so the coroutine can resume; any other
        // result completes with Unit.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
    }
}

package app.data.preferences;

import com.dev.pimmer.models.ProductPreviewBitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Does nothing until collected; each collection wraps the caller in a new
 * PreferenceBitmapFlowMapper instance.
 */
public final class ProductPreviewFlow implements Flow<ProductPreviewBitmap> {

    public final Flow upstream;

    public ProductPreviewFlow(final Flow upstream) {
        this.upstream = upstream;
    }

    // Collects the upstream flow through the mapping collector
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = upstream.collect(new PreferenceBitmapFlowMapper(collector), continuation);
        // The suspension marker passes through untouched; other results become Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

}

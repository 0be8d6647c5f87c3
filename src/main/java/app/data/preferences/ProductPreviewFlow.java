package app.data.preferences;

import com.dev.pimmer.models.ProductPreviewBitmap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r.a.f2.b;
import r.a.f2.c;

/**
 * Does nothing until collected; each collection wraps the caller in a new
 * PreferenceBitmapFlowMapper instance.
 */
public final class ProductPreviewFlow implements b<ProductPreviewBitmap> {

    public final b upstream;

    public ProductPreviewFlow(final b upstream) {
        this.upstream = upstream;
    }

    // Collects the upstream flow through the mapping collector
    @Override
    public Object a(c collector, q.h.c continuation) {
        Object result = upstream.a(new PreferenceBitmapFlowMapper(collector), continuation);
        // The suspension marker passes through untouched; other results become q.e.a.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return q.e.a;
    }

}

package app.network2;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptyMap;

import app.api.AppExtensionsKt;

import q.f.f;

import s.a1;
import s.c1;
import s.e0;
import s.f0;
import s.g0;
import s.j1.h.h;
import s.k0;
import s.l0;
import s.w0;

/**
 * Only changes requests when no network is available. Online requests pass through untouched.
 */
public final class CacheOfflineInterceptor implements l0 {
    public final Context context;

    public CacheOfflineInterceptor(Context context) {
        q.j.b.h.e(context, "context");
        this.context = context;
    }

    @Override // s.l0
    public c1 a(h chain) {
        q.j.b.h.e(chain, "chain");
        w0 request = chain.f;
        // Without a network connection, only cached responses up to 30 days stale are used
        if (!AppExtensionsKt.isNetworkAvailable(this.context)) {
            e0 newBuilder = request.d.h();
            q.j.b.h.e("Cache-Control", "name");
            // max-stale=2592000 seconds is 30 × 86400.
            q.j.b.h.e("public, only-if-cached, max-stale=2592000", "value");
            q.j.b.h.e("Cache-Control", "name");
            q.j.b.h.e("public, only-if-cached, max-stale=2592000", "value");
            f0 headersCompanion = g0.g_2;
            headersCompanion.a("Cache-Control");
            headersCompanion.b("public, only-if-cached, max-stale=2592000", "Cache-Control");
            newBuilder.e("Cache-Control");
            newBuilder.c("Cache-Control", "public, only-if-cached, max-stale=2592000");

            q.j.b.h.e("Pragma", "name");
            newBuilder.e("Pragma");
            Objects.requireNonNull(request);
            q.j.b.h.e(request, "request");
            Map initialTags = new LinkedHashMap();
            k0 url = request.b;
            String method = request.c;
            a1 body = request.e;
            // The rebuilt request keeps the original url, method, body and a copy of the tags.
            // Only the headers come from the edited builder.
            Map tags = request.f_2.isEmpty() ? new LinkedHashMap() : f.A(request.f_2);

            if (url == null) {
                throw new IllegalStateException("url == null".toString());
            }
            g0 headers = newBuilder.d();
            byte[] emptyBytes = s.j1.c.a_3;
            q.j.b.h.e(tags, "$this$toImmutableMap");
            Map immutableTags;
            // No tags means the shared empty map. Otherwise an unmodifiable copy is used.
            if (tags.isEmpty()) {
                immutableTags = EmptyMap.f;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
                q.j.b.h.d(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
            }
            w0 cachedRequest = new w0(url, method, headers, body, immutableTags);
            request = cachedRequest;
        }
        // Either the original request or the cache-only rewrite continues here.
        return chain.b(request);
    }
}

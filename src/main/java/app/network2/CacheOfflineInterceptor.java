/*
 * Rewrites requests made while the device has no network so that OkHttp answers them from its
 * cache only.
 */
package app.network2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.IOException;

import app.api.AppExtensionsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheOfflineInterceptor implements Interceptor {
    public final Context context;

    public CacheOfflineInterceptor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // Without a network connection, only cached responses up to 30 days stale are used
        if (!AppExtensionsKt.isNetworkAvailable(this.context)) {
            request = request.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=2592000").removeHeader("Pragma").build();
        }
        return chain.proceed(request);
    }
}

/*
 * Rewrites each response so the cache treats it as fresh for 60 seconds, whatever caching headers
 * the server sent.
 */
package app.network2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class MaxAgeCacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());

        Response.Builder newBuilder = response.newBuilder();
        newBuilder.header("Cache-Control", "public, max-age=60");
        Intrinsics.checkNotNullParameter("Pragma", "name");
        newBuilder.removeHeader("Pragma");
        return newBuilder.build();
    }
}

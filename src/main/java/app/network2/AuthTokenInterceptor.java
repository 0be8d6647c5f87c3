/*
 * Adds authentication and content headers to each outgoing OkHttp request, then passes it down the
 * chain. The user token is read synchronously from the preferences data source and the service
 * token comes from the shared config object. Both are attached together with a JSON Accept header.
 */
package app.network2;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.dev.pimmer.PimConfig;
import com.dev.pimmer.repository.SharedPreferencesDataSource;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthTokenInterceptor implements Interceptor {
    public final SharedPreferencesDataSource sharedPreferencesDataSource;

    public AuthTokenInterceptor(SharedPreferencesDataSource sharedPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.sharedPreferencesDataSource = sharedPreferencesDataSource;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request newRequest = chain.request();
        Request.Builder newBuilder = newRequest.newBuilder();
        // The token is fetched on each request, not cached in this class; a guest has none and
        // sends an empty value.
        String stored;
        try {
            // runBlocking holds the OkHttp worker thread until the token flow emits its first
            // value; an interruption is rethrown as IOException so the call fails through OkHttp's
            // normal error path.
            stored = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(this.sharedPreferencesDataSource.getTokenFlow(), continuation));
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        String token = stored == null ? "" : stored;
        Intrinsics.checkNotNullParameter("Authorization", "name");
        Intrinsics.checkNotNullParameter(token, "value");
        // addHeader appends, so a header of the same name already on the request is kept beside
        // this one.
        newBuilder.addHeader("Authorization", token);
        Intrinsics.checkNotNullParameter("Accept", "name");
        Intrinsics.checkNotNullParameter("application/json", "value");
        newBuilder.addHeader("Accept", "application/json");
        String serviceToken = PimConfig.INSTANCE.getServiceToken();
        Intrinsics.checkNotNullParameter("serviceToken", "name");
        Intrinsics.checkNotNullParameter(serviceToken, "value");
        newBuilder.addHeader("serviceToken", serviceToken);

        Request authorizedRequest = newBuilder.build();

        // Only the fact that the header was set is logged, never the token value.
        Log.i("AuthInterceptor", "intercept: AUTHORIZATION_HEADER set");
        return chain.proceed(authorizedRequest);
    }
}

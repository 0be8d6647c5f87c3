package app.network2;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.dev.pimmer.PimConfig;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.utils.network.AuthInterceptor$getToken$1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptyMap;

import n.g.b.y.n0;

import q.f.f;

import s.a1;
import s.c1;
import s.e0;
import s.g0;
import s.j1.h.h;
import s.k0;
import s.l0;
import s.w0;

/**
 * Rebuilds every request with the same url, method, body and tags. Only the headers differ.
 */
public final class AuthTokenInterceptor implements l0 {
    public final SharedPreferencesDataSource sharedPreferencesDataSource;

    public AuthTokenInterceptor(SharedPreferencesDataSource sharedPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.sharedPreferencesDataSource = sharedPreferencesDataSource;
    }

    @Override // s.l0
    public c1 a(h chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        w0 newRequest = chain.f;
        e0 newBuilder = newRequest.d.h();
        // The token is fetched on each request, not cached in this class.
        String token = (String) n0.k0(null, new AuthInterceptor$getToken$1(this, null), 1, null);
        Intrinsics.checkNotNullParameter("Authorization", "name");
        Intrinsics.checkNotNullParameter(token, "value");
        // Three headers are attached: Authorization with the token, Accept set to
        // application/json, and serviceToken from PimConfig.
        newBuilder.a("Authorization", token);
        Intrinsics.checkNotNullParameter("Accept", "name");
        Intrinsics.checkNotNullParameter("application/json", "value");
        newBuilder.a("Accept", "application/json");
        String serviceToken = PimConfig.INSTANCE.getServiceToken();
        Intrinsics.checkNotNullParameter("serviceToken", "name");
        Intrinsics.checkNotNullParameter(serviceToken, "value");
        newBuilder.a("serviceToken", serviceToken);

        Objects.requireNonNull(newRequest);
        Intrinsics.checkNotNullParameter(newRequest, "request");
        Map initialTags = new LinkedHashMap();
        k0 url = newRequest.b;
        String method = newRequest.c;
        a1 body = newRequest.e;
        Map tags = newRequest.f_2.isEmpty() ? new LinkedHashMap() : f.A(newRequest.f_2);
        // A request without a url is rejected with IllegalStateException.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        g0 headers = newBuilder.d();

        byte[] emptyBytes = s.j1.c.a_3;
        Intrinsics.checkNotNullParameter(tags, "$this$toImmutableMap");
        Map immutableTags;
        // Empty tags share one immutable empty map. Otherwise the tags are copied, so later
        // changes to the source do not reach the new request.
        if (tags.isEmpty()) {
            immutableTags = EmptyMap.f;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        w0 authorizedRequest = new w0(url, method, headers, body, immutableTags);

        // Only the fact that the header was set is logged, never the token.
        Log.i("AuthInterceptor", "intercept: AUTHORIZATION_HEADER set");
        return chain.b(authorizedRequest);
    }
}

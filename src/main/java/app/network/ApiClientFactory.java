package app.network;

import android.app.Application;

import app.network2.AuthTokenInterceptor;
import app.network2.CacheOfflineInterceptor;
import app.network2.MaxAgeCacheInterceptor;

import com.dev.pimmer.repository.SharedPreferencesDataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import n.g.c.i;

import okhttp3.logging.HttpLoggingInterceptor$Level;

import kotlin.jvm.internal.Intrinsics;

import s.i0;
import s.j1.e.g;
import s.k0;
import s.k1.c;
import s.r0;
import s.t0;

import u.f1;
import u.k_2;
import u.m1;
import u.q_2;
import u.w;

public abstract class ApiClientFactory {
    /**
     * Must end in a slash or buildRetrofit throws; read only at build time.
     */
    public static String baseUrl = "https://shop.example/api/v1.0/";

    /**
     * Must be assigned before buildRetrofit, which dereferences it for the cache directory.
     */
    public static Application application;

    public static final m1 buildRetrofit() {
        c loggingInterceptor = new c(null, 1);
        SharedPreferencesDataSource sharedPreferencesDataSource = new SharedPreferencesDataSource(application);
        AuthTokenInterceptor authTokenInterceptor = new AuthTokenInterceptor(sharedPreferencesDataSource);
        CacheOfflineInterceptor cacheOfflineInterceptor = new CacheOfflineInterceptor(application);
        MaxAgeCacheInterceptor maxAgeCacheInterceptor = new MaxAgeCacheInterceptor();
        File cacheDir = application.getCacheDir();
        File file = new File(cacheDir, "responses");
        Intrinsics.checkNotNullParameter(file, "directory");
        s.j1.k.b fileSystem = s.j1.k.b.a;
        Intrinsics.checkNotNullParameter(file, "directory");
        Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
        // Response disk cache in the app cache directory
        new g(fileSystem, file, 201105, 2, 10*1024*1024 /*10MB*/, s.j1.f.g.h_2);
        
        loggingInterceptor.b_3 = HttpLoggingInterceptor$Level.BODY;
        r0 clientBuilder = (new t0()).a();
        // Registration order kept: logging, auth token, then offline cache.
        clientBuilder.a(loggingInterceptor);
        clientBuilder.a(authTokenInterceptor);
        clientBuilder.a(cacheOfflineInterceptor);
        // Added as a network interceptor
        clientBuilder.d_2.add(maxAgeCacheInterceptor);
        // The same 90-second value is passed to both builder calls below.
        long timeout = 90L;
        clientBuilder.c(timeout, TimeUnit.SECONDS);
        clientBuilder.b(timeout, TimeUnit.SECONDS);
        clientBuilder.f = true;
        t0 client = new t0(clientBuilder);
        f1 platform = f1.c;
        List converterFactories = new ArrayList<>();
        List<k_2> callAdapterFactories = new ArrayList<>();
        String str = baseUrl;
	    // A null baseUrl fails here with NullPointerException before any parsing.
	    Objects.requireNonNull(str, "baseUrl == null");
	    Intrinsics.checkNotNullParameter(str, "$this$toHttpUrl");
	    i0 urlBuilder = new i0();
	    boolean endsWithSlash = true;
	    urlBuilder.e(null, str);
	    k0 url = urlBuilder.b();
	    // Rejected below, e.g. a base ending "v1.0" rather than "v1.0/".
	    if (!"".equals(url.g.get(url.g.size() - 1))) {
		    endsWithSlash = false;
	    }
	    if (!endsWithSlash) {
		    throw new IllegalArgumentException("baseUrl must end in /: " + url);
	    }
	    i gson = new i();
	    converterFactories.add(new u.t1.a.a(gson));
	    Executor executor = platform.a();
	    ArrayList<k_2> callAdapterFactories2 = new ArrayList<>(callAdapterFactories);
	    w defaultCallAdapterFactory = new w(executor);
	    // With platform.a set, q_2.a precedes the default adapter factory; otherwise only the
	    // default is added.
	    if (platform.a) {
		    callAdapterFactories2.addAll(Arrays.asList(q_2.a, defaultCallAdapterFactory));
	    } else {
		    callAdapterFactories2.add(defaultCallAdapterFactory);
	    }
	    // Capacity is exact: built-in, then the Gson converter, plus one when platform.a; here 3
	    // or 2.
	    ArrayList converterFactories2 = new ArrayList<>(1 + converterFactories.size() + (platform.a ? 1 : 0));
	    converterFactories2.add(new u.i());
	    converterFactories2.addAll(converterFactories);
	    if (platform.a) {
		    converterFactories2.add(u.k0.a);
	    }
	    // Both lists are frozen so the built instance cannot be altered through them.
	    List list = Collections.unmodifiableList(converterFactories2);
	    List list2 = Collections.unmodifiableList(callAdapterFactories2);
	    m1 retrofit = new m1(client, url, list, list2, executor, false);
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder().baseU…Factory.create()).build()");
        return retrofit;
    }
}

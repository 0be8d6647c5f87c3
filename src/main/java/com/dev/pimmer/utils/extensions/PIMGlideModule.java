package com.dev.pimmer.utils.extensions;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.dev.pimmer.repository.SharedPreferencesDataSource;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import app.network.ApiClientFactory;
import app.network2.AuthTokenInterceptor;
import app.network2.CacheOfflineInterceptor;
import app.network2.MaxAgeCacheInterceptor;

import n.c.a.k_2;
import n.c.a.s.s.b0;
import n.c.a.u.b;

import okhttp3.logging.HttpLoggingInterceptor$Level;

import s.j1.e.g;
import s.k1.c;
import s.r0;
import s.t0;

/**
 * Builds one HTTP client with auth, offline-cache and max-age interceptors and registers it for
 * image loading.
 */
public final class PIMGlideModule extends b {
    @Override
    public void registerComponents(Context context, n.c.a.b glide, k_2 registry) {
        Log.i("PIMGlideModule", "registerComponents: " + registry);

        c myInterceptor = new c(null, 1);
        // ApiClientFactory.application must already be set when this runs; line 171 calls
        // getCacheDir() on it.
        Application application = ApiClientFactory.application;
        SharedPreferencesDataSource dataSource = new SharedPreferencesDataSource(application);

        // Create the AuthTokenInterceptor instance
        AuthTokenInterceptor authTokenInterceptor = new AuthTokenInterceptor(dataSource);

        CacheOfflineInterceptor offlineInterceptor = new CacheOfflineInterceptor(ApiClientFactory.application);
        MaxAgeCacheInterceptor maxAgeCacheInterceptor = new MaxAgeCacheInterceptor();
        Application ctx = ApiClientFactory.application;
        File cacheFile = new File(ctx.getCacheDir(), "responses");
        new g(s.j1.k.b.a, cacheFile, 201105, 2, 10 * 1024 * 1024L, s.j1.f.g.h_2);
        myInterceptor.b_3 = HttpLoggingInterceptor$Level.BODY;

        r0 builder = new t0().a();
        // Interceptors run in the order added here: myInterceptor, then auth, then offline;
        // maxAgeCacheInterceptor goes into the separate d_2 list.
        builder.a(myInterceptor);
        builder.a(authTokenInterceptor);
        builder.a(offlineInterceptor);
        // Added as a network interceptor
        builder.d_2.add(maxAgeCacheInterceptor);
        // Both limits are 90 seconds.
        builder.c(90, TimeUnit.SECONDS);
        builder.b(90, TimeUnit.SECONDS);
        builder.f = true;
        t0 client = new t0(builder);

        n.c.a.r.a.b.a loaderFactory = new n.c.a.r.a.b.a(client);
        // Loads of b0 models that produce an InputStream use the client built above.
        glide.i.i(b0.class, InputStream.class, loaderFactory);
    }

}

/*
 * Builds an OkHttp client with a disk cache, body-level logging, auth, offline-cache and max-age
 * interceptors, and 90-second timeouts. It then makes Glide fetch GlideUrl images through this
 * client instead of its default loader. Glide calls registerComponents during its setup, and the
 * method reads the Application from the static ApiClientFactory.application field, so that field
 * must be set before Glide initializes.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class PIMGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Log.i("PIMGlideModule", "registerComponents: " + registry);

        HttpLoggingInterceptor myInterceptor = new HttpLoggingInterceptor();
        Application application = ApiClientFactory.application;
        SharedPreferencesDataSource dataSource = new SharedPreferencesDataSource(application);

        // Create the AuthTokenInterceptor instance
        AuthTokenInterceptor authTokenInterceptor = new AuthTokenInterceptor(dataSource);

        CacheOfflineInterceptor offlineInterceptor = new CacheOfflineInterceptor(ApiClientFactory.application);
        MaxAgeCacheInterceptor maxAgeCacheInterceptor = new MaxAgeCacheInterceptor();
        Application ctx = ApiClientFactory.application;
        // Responses are stored in a "responses" folder inside the app cache directory. The folder
        // is capped at 10 * 1024 * 1024 = 10485760 bytes, and OkHttp evicts older entries beyond
        // that size.
        File cacheFile = new File(ctx.getCacheDir(), "responses");
        Cache cache = new Cache(cacheFile, 10 * 1024 * 1024L);
        // The BODY level logs request and response lines, headers and bodies.
        myInterceptor.level(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.cache(cache);
        // Interceptors run in the order added here: myInterceptor, then auth, then offline;
        // maxAgeCacheInterceptor goes into the separate network interceptor list.
        builder.addInterceptor(myInterceptor);
        builder.addInterceptor(authTokenInterceptor);
        builder.addInterceptor(offlineInterceptor);
        // Added as a network interceptor
        builder.addNetworkInterceptor(maxAgeCacheInterceptor);
        builder.readTimeout(90, TimeUnit.SECONDS);
        builder.connectTimeout(90, TimeUnit.SECONDS);
        // With this set, a single image request may try more than one connection before it fails.
        builder.retryOnConnectionFailure(true);
        OkHttpClient client = builder.build();

        OkHttpUrlLoader.Factory loaderFactory = new OkHttpUrlLoader.Factory(client);
        // Loads of GlideUrl models that produce an InputStream use the client built above.
        registry.replace(GlideUrl.class, InputStream.class, loaderFactory);
    }

}

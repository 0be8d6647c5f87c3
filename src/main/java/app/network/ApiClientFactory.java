/*
 * Builds a Retrofit client for the JSON API from static settings that must be set first. An OkHttp
 * client gets logging, auth-token and offline-cache interceptors, plus a max-age network
 * interceptor. Both timeouts are 90 seconds, and Gson converts the bodies.
 */
package app.network;

import android.app.Application;

import app.network2.AuthTokenInterceptor;
import app.network2.CacheOfflineInterceptor;
import app.network2.MaxAgeCacheInterceptor;

import com.dev.pimmer.repository.SharedPreferencesDataSource;

import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClientFactory {
    /**
     * Public and mutable, so a change affects only Retrofit instances built after it.
     */
    public static String baseUrl = "https://shop.example/api/v1.0/";

    /**
     * Must be set before buildRetrofit runs; application.getCacheDir() throws NullPointerException
     * while it is null.
     */
    public static Application application;

    /**
     * Each call builds new interceptors and a new OkHttpClient; nothing is reused between calls.
     */
    public static final Retrofit buildRetrofit() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        SharedPreferencesDataSource sharedPreferencesDataSource = new SharedPreferencesDataSource(application);
        AuthTokenInterceptor authTokenInterceptor = new AuthTokenInterceptor(sharedPreferencesDataSource);
        CacheOfflineInterceptor cacheOfflineInterceptor = new CacheOfflineInterceptor(application);
        MaxAgeCacheInterceptor maxAgeCacheInterceptor = new MaxAgeCacheInterceptor();
        File cacheDir = application.getCacheDir();
        File file = new File(cacheDir, "responses");
        Intrinsics.checkNotNullParameter(file, "directory");
        // Response disk cache in the app cache directory
        new Cache(file, 10*1024*1024 /*10MB*/);
        
        // BODY level logs the headers and full bodies of requests and responses.
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = (new OkHttpClient()).newBuilder();
        // Application interceptors wrap each other in the order added, so logging sees a request
        // before the auth and offline-cache interceptors change it.
        clientBuilder.addInterceptor(loggingInterceptor);
        clientBuilder.addInterceptor(authTokenInterceptor);
        clientBuilder.addInterceptor(cacheOfflineInterceptor);
        // Added as a network interceptor
        clientBuilder.addNetworkInterceptor(maxAgeCacheInterceptor);
        // One value bounds both the read and the connect wait.
        long timeout = 90L;
        clientBuilder.readTimeout(timeout, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(timeout, TimeUnit.SECONDS);
        clientBuilder.retryOnConnectionFailure(true);
        OkHttpClient client = clientBuilder.build();
        // A null baseUrl fails with NullPointerException, a base not ending in "/" (e.g. "v1.0"
        // rather than "v1.0/") with IllegalArgumentException.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create(new Gson())).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder().baseU…Factory.create()).build()");
        return retrofit;
    }
}

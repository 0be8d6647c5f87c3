/*
 * Declares Retrofit suspend calls for stores: resolving a store by code or by id, its paged main
 * page, favourite stores, payment systems, delivery times and a last-viewed record. Most calls
 * send the device and language query parameters. getStoreByCode and getStoreProfile both return
 * StoreModel and differ only in how the store is identified, by a storeCode query or by an id in
 * the path. updateFavoriteStores and getLastView send fewer parameters than their siblings.
 */
package app.api;

import com.dev.pimmer.models.DataFStore;
import com.dev.pimmer.models.DeliveryTimeModel;
import com.dev.pimmer.models.FavoriteStoreData;
import com.dev.pimmer.models.LastView;
import com.dev.pimmer.models.MainPage;
import com.dev.pimmer.models.PaymentSystem;
import com.dev.pimmer.models.StoreModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StoreApi {

    /**
     * Identifies the store by a storeCode query value instead of a path id. A null code would be
     * omitted, leaving the request without any store identifier.
     */
    @GET("store/profile")
    Object getStoreByCode(@Query("storeCode") String storeCode, @Query("deviceId") String deviceId, @Query("os") String os, @Query("lang") String lang, @Query("versionApp") String versionApp, Continuation<? super StoreModel> continuation);

    /**
     * Uses the store id as a path segment and returns the same StoreModel as getStoreByCode.
     */
    @GET("store/{id}/profile")
    Object getStoreProfile(@Path("id") String storeId, @Query("deviceId") String deviceId, @Query("os") String os, @Query("lang") String lang, @Query("versionApp") String versionApp, Continuation<? super StoreModel> continuation);

    /**
     * offset and limit are primitive ints and always appear in the query, so the main page is
     * requested one slice at a time.
     */
    @GET("store/{id}/mainpage")
    Object getMainPage(@Path("id") String storeId, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("os") String os, @Query("deviceId") String deviceId, @Query("offset") int offset, @Query("limit") int limit, Continuation<? super MainPage> continuation);

    /**
     * Like updateFavoriteProducts, it sends only a body, here FavoriteStoreData, and returns a
     * list of DataFStore entries.
     */
    @PUT("user/storeFavorite")
    Object updateFavoriteStores(@Body FavoriteStoreData request, Continuation<? super List<DataFStore>> continuation);

    /**
     * Returns a list of PaymentSystem entries for the store whose id fills the path.
     */
    @GET("store/{id}/paymentSystems")
    Object getPaymentSystems(@Path("id") String storeId, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("os") String os, @Query("deviceId") String deviceId, Continuation<? super List<PaymentSystem>> continuation);

    /**
     * Returns one DeliveryTimeModel for the store whose id fills the path.
     */
    @GET("store/{id}/deliveryTime")
    Object getDeliveryTime(@Path("id") String storeId, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("os") String os, @Query("deviceId") String deviceId, Continuation<? super DeliveryTimeModel> continuation);

    /**
     * Sends only lang and versionApp, with no store id, os or deviceId.
     */
    @GET("store/lastview")
    Object getLastView(@Query("lang") String lang, @Query("versionApp") String versionApp, Continuation<? super LastView> continuation);
}

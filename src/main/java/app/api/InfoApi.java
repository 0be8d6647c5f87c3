/*
 * Declares Retrofit suspend calls for a store's info page, help content for one order and a
 * notification count. Every method adds a Cache-Control: no-cache request header, so any stored
 * copy is revalidated with the server before it is used.
 */
package app.api;

import com.dev.pimmer.models.Content;
import com.dev.pimmer.models.InfoDetails;
import com.dev.pimmer.models.NotificationsCountModel;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InfoApi {

    /**
     * Both the store id and the info id are path segments, so neither may be null, unlike the
     * query values.
     */
    @GET("store/{id}/info/{infoId}")
    @Headers({"Cache-Control: no-cache"})
    Object getInfoDetails(@Path("id") String storeId, @Path("infoId") String infoId, @Query("deviceId") String deviceId, @Query("os") String os, @Query("lang") String lang, @Query("versionApp") String versionApp, Continuation<? super InfoDetails> continuation);

    /**
     * Addressed by order id alone, with no store id in the path or the query.
     */
    @GET("orders/{orderId}/help")
    @Headers({"Cache-Control: no-cache"})
    Object getOrderHelp(@Path("orderId") String orderId, @Query("deviceId") String deviceId, @Query("os") String os, @Query("lang") String lang, @Query("versionApp") String versionApp, Continuation<? super Content> continuation);

    /**
     * Uses the same path as UserApi.getNotificationsCount but adds a storeId query parameter.
     * Passing null drops that parameter and sends the same parameters as the UserApi call.
     */
    @GET("user/notifications/count")
    @Headers({"Cache-Control: no-cache"})
    Object getNotificationsCount(@Query("storeId") String storeId, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("os") String os, @Query("deviceId") String deviceId, Continuation<? super NotificationsCountModel> continuation);
}

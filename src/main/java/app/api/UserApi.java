/*
 * Declares Retrofit suspend calls for a user's account: the profile, authentication, shipping
 * addresses and their order, saved cards, languages, notifications and their count, device token
 * registration, guest token creation, and a form-encoded token exchange with a caller-supplied
 * absolute URL. Nearly every call sends os, lang, versionApp and deviceId as query parameters.
 * Reads whose results are expected to change, such as the profile, addresses, languages and
 * notifications, add a Cache-Control: no-cache header. The updateProfile, authenticate and
 * updateAddress calls send Map bodies, so the JSON is an object with caller-chosen keys wrapping
 * the model.
 */
package app.api;

import com.dev.pimmer.models.AddCardRequest;
import com.dev.pimmer.models.AddCardResponse;
import com.dev.pimmer.models.AuthModel;
import com.dev.pimmer.models.AuthResponse;
import com.dev.pimmer.models.ConfirmationResponse;
import com.dev.pimmer.models.DeliveryAddress;
import com.dev.pimmer.models.GoogleSignInAccessTokenDataClass;
import com.dev.pimmer.models.GuestToken;
import com.dev.pimmer.models.LanguageModel;
import com.dev.pimmer.models.ListOfSortItems;
import com.dev.pimmer.models.NotificationModel;
import com.dev.pimmer.models.NotificationRequest;
import com.dev.pimmer.models.NotificationsCountModel;
import com.dev.pimmer.models.OuterModel;
import com.dev.pimmer.models.PaymentCard;
import com.dev.pimmer.models.UserDeviceTokenRequest;
import com.dev.pimmer.models.UserDeviceTokenSaveResponse;
import com.dev.pimmer.models.UserModel;
import com.dev.pimmer.models.UserRequest;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UserApi {

    /**
     * The no-cache header makes any HTTP cache revalidate the profile instead of returning a
     * stored copy.
     */
    @GET("user/profile")
    @Headers({"Cache-Control: no-cache"})
    Object getProfile(@Query("os") String os, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("deviceId") String deviceId, Continuation<? super UserModel> continuation);

    /**
     * Returns the UserModel from the response, so callers can refresh their copy from the reply
     * instead of reading the profile again.
     */
    @PUT("user/profile")
    Object updateProfile(@Body Map<String, UserRequest> request, @Query("os") String os, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("deviceId") String deviceId, Continuation<? super UserModel> continuation);

    /**
     * Sends a DELETE with no body and answers with a ConfirmationResponse rather than a user
     * model.
     */
    @DELETE("user/profile")
    @Headers({"Cache-Control: no-cache"})
    Object deleteProfile(@Query("os") String os, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("deviceId") String deviceId, Continuation<? super ConfirmationResponse> continuation);

    /**
     * Takes a guestToken query parameter next to the AuthModel body. Retrofit leaves it out of the
     * URL when it is null.
     */
    @POST("user/auth")
    Object authenticate(@Body Map<String, AuthModel> request, @Query("guestToken") String guestToken, @Query("os") String os, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("deviceId") String deviceId, Continuation<? super AuthResponse> continuation);

    /**
     * The no-cache header keeps the address list from being served from a stored response.
     */
    @GET("user/shippingAddresses")
    @Headers({"Cache-Control: no-cache"})
    Object listAddresses(@Query("os") String os, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("deviceId") String deviceId, Continuation<? super List<DeliveryAddress>> continuation);

    /**
     * Sends one wrapped DeliveryAddress and receives a single DeliveryAddress back, not the whole
     * list.
     */
    @PUT("user/shippingAddresses")
    Object updateAddress(@Body Map<String, DeliveryAddress> request, @Query("os") String os, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("deviceId") String deviceId, Continuation<? super DeliveryAddress> continuation);

    /**
     * Sends a ListOfSortItems body and answers with the full address list rather than one entry.
     */
    @PUT("user/shippingAddresses/sort")
    Object sortAddresses(@Body ListOfSortItems request, @Query("os") String os, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("deviceId") String deviceId, Continuation<? super List<DeliveryAddress>> continuation);

    /**
     * addressId is a path segment, so it cannot be null.
     */
    @DELETE("user/shippingAddresses/{addressId}")
    Object deleteAddress(@Path("addressId") String addressId, @Query("os") String os, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("deviceId") String deviceId, Continuation<? super ConfirmationResponse> continuation);

    /**
     * Unlike listAddresses it has no no-cache header, so any HTTP cache on the client follows the
     * server's caching headers.
     */
    @GET("user/cards")
    Object listCards(@Query("os") String os, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("deviceId") String deviceId, Continuation<? super List<PaymentCard>> continuation);

    /**
     * Uses PUT on a cards/add path with an AddCardRequest body and returns AddCardResponse.
     */
    @PUT("user/cards/add")
    Object addCard(@Body AddCardRequest request, @Query("os") String os, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("deviceId") String deviceId, Continuation<? super AddCardResponse> continuation);

    /**
     * cardId is a path segment, and the reply is the same ConfirmationResponse used by the other
     * deletes.
     */
    @DELETE("user/cards/{cardId}")
    Object deleteCard(@Path("cardId") String cardId, @Query("os") String os, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("deviceId") String deviceId, Continuation<? super ConfirmationResponse> continuation);

    /**
     * lang is sent here too, alongside the request for the list of languages.
     */
    @GET("lang")
    @Headers({"Cache-Control: no-cache"})
    Object listLanguages(@Query("lang") String lang, @Query("versionApp") String versionApp, @Query("os") String os, @Query("deviceId") String deviceId, Continuation<? super List<LanguageModel>> continuation);

    /**
     * Shares its path with listStoreNotifications but sends no storeId. offset and limit are
     * always sent.
     */
    @GET("user/notifications")
    @Headers({"Cache-Control: no-cache"})
    Object listNotifications(@Query("lang") String lang, @Query("versionApp") String versionApp, @Query("os") String os, @Query("offset") int offset, @Query("limit") int limit, @Query("deviceId") String deviceId, Continuation<? super OuterModel<NotificationModel>> continuation);

    /**
     * Sends the same path and header as InfoApi.getNotificationsCount but without any storeId
     * parameter.
     */
    @GET("user/notifications/count")
    @Headers({"Cache-Control: no-cache"})
    Object getNotificationsCount(@Query("lang") String lang, @Query("versionApp") String versionApp, @Query("os") String os, @Query("deviceId") String deviceId, Continuation<? super NotificationsCountModel> continuation);

    /**
     * Identical to listNotifications apart from the added storeId query value. A null storeId
     * sends the same parameters as listNotifications.
     */
    @GET("user/notifications")
    @Headers({"Cache-Control: no-cache"})
    Object listStoreNotifications(@Query("storeId") String storeId, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("os") String os, @Query("offset") int offset, @Query("limit") int limit, @Query("deviceId") String deviceId, Continuation<? super OuterModel<NotificationModel>> continuation);

    /**
     * Sends a PUT with a NotificationRequest body and returns the resulting NotificationModel.
     */
    @PUT("user/notifications")
    Object saveNotification(@Body NotificationRequest request, @Query("os") String os, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("deviceId") String deviceId, Continuation<? super NotificationModel> continuation);

    /**
     * Posts a UserDeviceTokenRequest body and returns UserDeviceTokenSaveResponse.
     */
    @POST("user/deviceToken")
    Object saveDeviceToken(@Body UserDeviceTokenRequest request, @Query("os") String os, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("deviceId") String deviceId, Continuation<? super UserDeviceTokenSaveResponse> continuation);

    @POST("tokens")
    Object createGuestToken(@Query("os") String os, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("deviceId") String deviceId, Continuation<? super GuestToken> continuation);

    /**
     * The @Url replaces Retrofit's base URL by SignInViewModel.googleTokenUrl, by default Google's OAuth token
     * endpoint, not the app server. Fields are form-encoded as the OAuth token exchange expects,
     * and Retrofit omits null fields. code_verifier must be the PKCE verifier matching the
     * challenge sent with the authorization request.
     */
    @FormUrlEncoded
    @POST
    Object getGoogleAccessToken(@Url String url, @Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("redirect_uri") String redirectUri, @Field("code") String code, @Field("code_verifier") String codeVerifier, Continuation<? super GoogleSignInAccessTokenDataClass> continuation);
}

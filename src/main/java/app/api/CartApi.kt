/*
 * Retrofit builds these suspend endpoints under store/{storeId}/cart from their annotations, so
 * they must be called from a coroutine. Each of the five calls sends the same five query
 * parameters (versionApp, deviceId, os, lang and deviceType) alongside the store id in the path.
 * getCart and deleteCart send no body. updateCart, addPromocode and addProductByDelta send a
 * string-keyed map that the caller builds. For a failing HTTP status, Retrofit throws rather than
 * returning a value.
 */
package app.api

import com.dev.pimmer.models.CartModel
import com.dev.pimmer.models.CartModelWithRecommendedModel
import com.dev.pimmer.models.CartRequest
import com.dev.pimmer.models.ConfirmationResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The cart of the current user (or guest) in one store; every call answers with the whole cart.
 */
interface CartApi {

    /**
     * Reads the cart with a GET; the response body is parsed into a CartModel.
     */
    @GET("store/{storeId}/cart")
    suspend fun getCart(
        @Path("storeId") storeId: String,
        @Query("versionApp") version: String,
        @Query("deviceId") deviceId: String,
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Query("deviceType") deviceType: String
    ): CartModel

    /**
     * Sends DELETE to the same path that getCart reads, and parses the reply as a CartModel.
     */
    @DELETE("store/{storeId}/cart")
    suspend fun deleteCart(
        @Path("storeId") storeId: String,
        @Query("versionApp") version: String,
        @Query("deviceId") deviceId: String,
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Query("deviceType") deviceType: String
    ): CartModel

    /** Only the fields present in the request change. */
    @PUT("store/{storeId}/cart")
    suspend fun updateCart(
        @Path("storeId") storeId: String,
        @Body request: Map<String, CartRequest>,
        @Query("versionApp") version: String,
        @Query("deviceId") deviceId: String,
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Query("deviceType") deviceType: String
    ): CartModel

    @PUT("store/{storeId}/cart/promocode")
    suspend fun addPromocode(
        @Path("storeId") storeId: String,
        @Body request: Map<String, @JvmSuppressWildcards Map<String, String>>,
        @Query("versionApp") version: String,
        @Query("deviceId") deviceId: String,
        @Query("deviceType") deviceType: String,
        @Query("lang") lang: String,
        @Query("os") os: String
    ): ConfirmationResponse

    /** Sets the quantity of one offer with its options, adding the line when it is new. */
    @PUT("store/{storeId}/cart/add")
    suspend fun addProductByDelta(
        @Path("storeId") storeId: String,
        @Body request: Map<String, CartRequest>,
        @Query("versionApp") version: String,
        @Query("deviceId") deviceId: String,
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Query("deviceType") deviceType: String
    ): CartModelWithRecommendedModel
}

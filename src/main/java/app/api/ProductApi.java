/*
 * Declares Retrofit suspend calls for products: the list of complaint reasons, one product's
 * details, a filtered and paged product listing, favourite updates and filing a complaint about a
 * product. Most calls send the lang, versionApp, os and deviceId query parameters, and Retrofit
 * omits any that are null. updateFavoriteProducts is the one call that sends only a request body.
 */
package app.api;

import com.dev.pimmer.models.DataF;
import com.dev.pimmer.models.FavoriteData;
import com.dev.pimmer.models.OuterProductModel;
import com.dev.pimmer.models.ProductDetails;
import com.dev.pimmer.models.ReportData;
import com.dev.pimmer.models.ReportModel;
import com.dev.pimmer.models.ReportResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductApi {

    /**
     * Not tied to any store, because the path has no id and the query carries only device and
     * language values.
     */
    @GET("complain")
    Object getReportReasons(@Query("lang") String lang, @Query("versionApp") String versionApp, @Query("os") String os, @Query("deviceId") String deviceId, Continuation<? super List<ReportModel>> continuation);

    /**
     * Both ids are path segments, so each is required and is inserted into the URL.
     */
    @GET("store/{idStore}/products/{idProduct}")
    Object getProductDetails(@Path("idStore") String storeId, @Path("idProduct") String productId, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("os") String os, @Query("deviceId") String deviceId, Continuation<? super ProductDetails> continuation);

    /**
     * onFavorite, priceFrom, priceTo, onMain, offset and limit are primitive ints, so every one is
     * sent even when it is 0. Only categoryId, productSortOrder and the device Strings can be
     * dropped by passing null.
     */
    @GET("store/{id}/products")
    Object listProducts(@Path("id") String storeId, @Query("onFavorite") int onFavorite, @Query("categoryId") String categoryId, @Query("lang") String lang, @Query("priceFrom") int priceFrom, @Query("priceTo") int priceTo, @Query("productSortOrder") String productSortOrder, @Query("onMain") int onMain, @Query("offset") int offset, @Query("limit") int limit, @Query("versionApp") String versionApp, @Query("os") String os, @Query("deviceId") String deviceId, Continuation<? super OuterProductModel> continuation);

    /**
     * Carries only the FavoriteData body, with no lang, version, os or deviceId query parameters,
     * and returns a list of DataF entries.
     */
    @PUT("user/productFavorite")
    Object updateFavoriteProducts(@Body FavoriteData request, Continuation<? super List<DataF>> continuation);

    /**
     * Sends a PUT with a ReportData body to the store's complain path and returns ReportResponse.
     */
    @PUT("store/{storeId}/products/complain")
    Object complainProduct(@Path("storeId") String storeId, @Body ReportData request, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("os") String os, @Query("deviceId") String deviceId, Continuation<? super ReportResponse> continuation);
}

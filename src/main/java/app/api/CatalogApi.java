/*
 * Declares Retrofit calls for browsing a store's catalog: category listing, filtered product
 * search and search suggestions. Each method is the Java form of a Kotlin suspend function, so the
 * trailing Continuation receives the parsed response and the Object return is either that result
 * or the coroutine suspension marker. Every call repeats the lang, versionApp, os and deviceId
 * query parameters.
 */
package app.api;

import com.dev.pimmer.models.CatalogModel;
import com.dev.pimmer.models.OuterModel;
import com.dev.pimmer.models.SearchResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CatalogApi {

    /**
     * storeId fills the path segment, and Retrofit drops any null String query such as categoryId
     * from the URL. offset and limit are primitive ints, so they are always sent, even as 0.
     */
    @GET("store/{storeId}/categories")
    Object listCategories(
            @Path("storeId") String storeId,
            @Query("categoryId") String categoryId,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("lang") String lang,
            @Query("versionApp") String versionApp,
            @Query("os") String os,
            @Query("deviceId") String deviceId,
            Continuation<? super OuterModel<CatalogModel>> continuation
    );

    /**
     * onSale, priceFrom and priceTo are primitive ints and so always appear in the query, even at
     * 0. Only the String filters, such as categoryId, q or productSortOrder, can be left out by
     * passing null.
     */
    @GET("store/{storeId}/search")
    Object search(
            @Path("storeId") String storeId,
            @Query("categoryId") String categoryId,
            @Query("q") String query,
            @Query("onSale") int onSale,
            @Query("priceFrom") int priceFrom,
            @Query("priceTo") int priceTo,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("productSortOrder") String productSortOrder,
            @Query("lang") String lang,
            @Query("versionApp") String versionApp,
            @Query("os") String os,
            @Query("deviceId") String deviceId,
            Continuation<? super SearchResponse> continuation
    );

    /**
     * Takes only the text q and the device parameters, with no paging or filters, and returns
     * plain strings rather than product models.
     */
    @GET("store/{storeId}/search/index")
    Object searchIndex(
            @Path("storeId") String storeId,
            @Query("q") String query,
            @Query("lang") String lang,
            @Query("versionApp") String versionApp,
            @Query("os") String os,
            @Query("deviceId") String deviceId,
            Continuation<? super List<String>> continuation
    );
}

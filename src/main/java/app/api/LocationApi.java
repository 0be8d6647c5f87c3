/*
 * Declares Retrofit suspend calls that look up countries and then cities within one country, each
 * narrowed by a text query q. Results come wrapped in OuterModel, and every call sends the usual
 * lang, versionApp, os and deviceId parameters.
 */
package app.api;

import com.dev.pimmer.models.City;
import com.dev.pimmer.models.CountryModel;
import com.dev.pimmer.models.OuterModel;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocationApi {

    @GET("location/getCountries")
    Object getCountries(
            @Query("q") String query,
            @Query("lang") String lang,
            @Query("versionApp") String versionApp,
            @Query("os") String os,
            @Query("deviceId") String deviceId,
            Continuation<? super OuterModel<CountryModel>> continuation
    );

    /**
     * countryId ties the city lookup to one country. A null q or countryId is left out of the URL
     * by Retrofit.
     */
    @GET("location/getCities")
    Object getCities(
            @Query("countryId") String countryId,
            @Query("q") String query,
            @Query("lang") String lang,
            @Query("versionApp") String versionApp,
            @Query("os") String os,
            @Query("deviceId") String deviceId,
            Continuation<? super OuterModel<City>> continuation
    );
}

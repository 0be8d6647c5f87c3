/*
 * Fetches country and city lists from LocationApi and converts each outcome to a Resource: a
 * response goes through the handler's success and any caught Exception through its error, so
 * callers never handle the exception themselves.
 */
package app.data.preferences

import app.api.AppDefaults.defaultLang
import app.api.AppDefaults.defaultOs
import app.api.AppDefaults.defaultVersion
import app.api.LocationApi
import app.network2.NetworkResultFactory
import app.network2.Resource
import com.dev.pimmer.models.City
import com.dev.pimmer.models.CountryModel
import com.dev.pimmer.models.OuterModel

internal class LocationRemoteSource(
    private val locationApi: LocationApi,
    private val handler: NetworkResultFactory
) {
    suspend fun getCities(
        agency: String,
        countryId: String
    ): Resource<OuterModel<City>> {
        return try {
            // countryId comes before agency here, unlike getCountries where agency is first, and
            // the order has to match the LocationApi parameters.
            handler.success(
                locationApi.getCities(
                    countryId, agency, defaultLang, defaultVersion, "Android", defaultOs
                )
            )
        } catch (exception: Exception) {
            handler.error(exception)
        }
    }

    suspend fun getCountries(agency: String): Resource<OuterModel<CountryModel>> {
        return try {
            handler.success(locationApi.getCountries(agency, defaultLang, defaultVersion, "Android", defaultOs))
        } catch (exception: Exception) {
            handler.error(exception)
        }
    }
}

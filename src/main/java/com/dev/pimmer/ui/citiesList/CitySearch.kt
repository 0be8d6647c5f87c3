/*
 * Emits a LOADING resource, then reads the view model's country id. Without a country id it emits
 * null and stops. Otherwise it fetches that country's cities, passing the query as the agency
 * argument, and emits the repository's response.
 */
package com.dev.pimmer.ui.citiesList

import app.cities.CityQueryMapper
import app.network2.Resource
import com.dev.pimmer.models.OuterModel
import com.veldalin.nambabox.catalog.utils.Status
import com.dev.pimmer.models.City
import androidx.lifecycle.LiveDataScope

suspend fun LiveDataScope<Resource<OuterModel<City>>?>.searchCities(
        query: String,
        cityQueryMapper: CityQueryMapper<*, *>
) {
    emit(
            Resource(
                    Status.LOADING,
                    null,
                    null
            )
    )

    val countryId = cityQueryMapper.viewModel.countryId.value ?: return emit(null)

    val response = cityQueryMapper.viewModel.locationRepository.getCities(
            countryId = countryId,
            agency = query
    )

    emit(response)
}

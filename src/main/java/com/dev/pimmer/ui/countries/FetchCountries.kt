/*
 * Emits a loading resource first, then whatever the location repository returns for the query, so
 * observers see loading before the result.
 */
package com.dev.pimmer.ui.countries

import androidx.lifecycle.LiveDataScope
import app.network2.Resource
import com.veldalin.nambabox.catalog.utils.Status
import app.countries.CountryQueryMapper

suspend fun fetchCountries(
    liveData: LiveDataScope<Resource<*>>,
    query: String,
    repository: CountryQueryMapper<*, *>
) {
    liveData.emit(Resource<Any?>(Status.LOADING, null, null))
    liveData.emit(repository.viewModel.locationRepository.getCountries(query))
}

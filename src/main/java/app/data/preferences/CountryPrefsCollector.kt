package app.data.preferences

import com.dev.pimmer.models.CountryModel
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import m.k.b.j.a

internal class CountryPrefsCollector(
    private val upstream: FlowCollector<CountryModel>
) : FlowCollector<a> {
    override suspend fun emit(value: a) {
        val countryData = value.c(PreferenceKeys.COUNTRY_MODEL_KEY)
        // Malformed JSON makes Gson throw out of emit; a null or empty string gives a null model.
        val country=Gson().fromJson(countryData,CountryModel::class.java)
        upstream.emit(country)
    }
}

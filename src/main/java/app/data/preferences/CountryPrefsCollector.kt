/*
 * Turns each DataStore Preferences snapshot into a CountryModel and forwards it to the wrapped
 * collector, so each snapshot produces one downstream emission.
 */
package app.data.preferences

import com.dev.pimmer.models.CountryModel
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

internal class CountryPrefsCollector(
    private val upstream: FlowCollector<CountryModel>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The country is stored as one JSON string under this key, which Gson parses on the next
        // line.
        val countryData = value.get(PreferenceKeys.COUNTRY_MODEL_KEY)
        val country=Gson().fromJson(countryData,CountryModel::class.java)
        upstream.emit(country)
    }
}

/*
 * Serializes the CountryModel to JSON with a new Gson instance and writes it into the given
 * mutable preferences, overwriting earlier data.
 */
package com.dev.pimmer.repository

import com.dev.pimmer.models.CountryModel
import com.google.gson.Gson
import androidx.datastore.preferences.core.MutablePreferences

private suspend fun saveCountryModel(
  prefs: MutablePreferences,
  countryModel: CountryModel
) {
  with(SharedPreferencesDataSource.PreferenceKeys) {
    prefs.set(COUNTRY_MODEL_KEY, Gson().toJson(countryModel))
  }
}

package com.dev.pimmer.repository

import com.dev.pimmer.models.CountryModel
import com.google.gson.Gson
import m.k.b.j.a

private suspend fun saveCountryModel(
  prefs: a,
  countryModel: CountryModel
) {
  with(SharedPreferencesDataSource.PreferenceKeys) {
    // Stored as Gson JSON text; readers must parse it back into CountryModel.
    prefs.d(COUNTRY_MODEL_KEY, Gson().toJson(countryModel))
  }
}

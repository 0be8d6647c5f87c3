/*
 * Stores a CatalogModel in the preferences edit as a Gson JSON string under CATALOG_MODEL_KEY,
 * replacing any earlier value.
 */
package com.dev.pimmer.repository

import com.dev.pimmer.models.CatalogModel
import com.google.gson.Gson
import androidx.datastore.preferences.core.MutablePreferences

private suspend fun saveCatalogModel(
  prefs: MutablePreferences,
  catalogModel: CatalogModel,
) {
  with(SharedPreferencesDataSource.PreferenceKeys) {
    prefs.set(CATALOG_MODEL_KEY, Gson().toJson(catalogModel))
  }
}

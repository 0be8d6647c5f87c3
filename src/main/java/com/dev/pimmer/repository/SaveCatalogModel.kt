package com.dev.pimmer.repository

import com.dev.pimmer.models.CatalogModel
import com.google.gson.Gson
import m.k.b.j.a

private suspend fun saveCatalogModel(
  prefs: a,
  catalogModel: CatalogModel,
) {
  with(SharedPreferencesDataSource.PreferenceKeys) {
    // Stored as Gson JSON text; readers must parse it back into CatalogModel.
    prefs.d(CATALOG_MODEL_KEY, Gson().toJson(catalogModel))
  }
}

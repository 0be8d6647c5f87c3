/*
 * Adds one to the stored favourites count inside a preferences edit, treating an unset count as
 * zero.
 */
package com.dev.pimmer.repository

import androidx.datastore.preferences.core.MutablePreferences

private suspend fun incrementFavourites(prefs: MutablePreferences) {
  with(SharedPreferencesDataSource.PreferenceKeys) {
    val currentFavourites = (prefs.get(FAVOURITES_KEY) ?: 0).toInt()
    prefs.set(FAVOURITES_KEY, currentFavourites + 1)
  }
}

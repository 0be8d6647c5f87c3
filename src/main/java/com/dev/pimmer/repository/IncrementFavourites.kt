package com.dev.pimmer.repository

import m.k.b.j.a

private suspend fun incrementFavourites(prefs: a) {
  with(SharedPreferencesDataSource.PreferenceKeys) {
    // An absent count reads as 0, so the first call stores 1.
    val currentFavourites = (prefs.c(FAVOURITES_KEY) ?: 0).toInt()
    prefs.d(FAVOURITES_KEY, currentFavourites + 1)
  }
}

package com.dev.pimmer.repository

import m.k.b.j.a

// A missing favourites count is treated as 0 before decrementing.
val decrementFavourites: suspend (a) -> Unit = { prefs ->
    val value = prefs.c(SharedPreferencesDataSource.PreferenceKeys.FAVOURITES_KEY) ?: 0
    prefs.d(SharedPreferencesDataSource.PreferenceKeys.FAVOURITES_KEY, value - 1)
}

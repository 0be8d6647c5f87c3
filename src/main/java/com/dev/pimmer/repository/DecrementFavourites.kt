package com.dev.pimmer.repository

import androidx.datastore.preferences.core.MutablePreferences

// A missing favourites count is treated as 0 before decrementing.
val decrementFavourites: suspend (MutablePreferences) -> Unit = { prefs ->
    val value = prefs.get(SharedPreferencesDataSource.PreferenceKeys.FAVOURITES_KEY) ?: 0
    prefs.set(SharedPreferencesDataSource.PreferenceKeys.FAVOURITES_KEY, value - 1)
}

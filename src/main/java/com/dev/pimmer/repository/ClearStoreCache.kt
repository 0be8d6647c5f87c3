package com.dev.pimmer.repository

import androidx.datastore.preferences.core.MutablePreferences

// Resets the cached store model to an empty string.
val clearStoreCache: suspend (MutablePreferences) -> Unit = { prefs ->
    prefs.set(SharedPreferencesDataSource.PreferenceKeys.STORE_MODEL_KEY, "")
}

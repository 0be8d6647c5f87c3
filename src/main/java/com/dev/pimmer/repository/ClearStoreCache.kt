package com.dev.pimmer.repository

import m.k.b.j.a

// Resets the cached store model to an empty string.
val clearStoreCache: suspend (a) -> Unit = { prefs ->
    prefs.d(SharedPreferencesDataSource.PreferenceKeys.STORE_MODEL_KEY, "")
}

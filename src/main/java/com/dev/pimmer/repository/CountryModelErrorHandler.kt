package com.dev.pimmer.repository

import android.util.Log
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

// An I/O error while reading falls back to empty preferences; any other error is rethrown.
val CountryModelErrorHandler: suspend FlowCollector<Preferences>.(Throwable) -> Unit = { exception ->
    if (exception is IOException) {
        Log.e("prefs error", exception.message.toString())
        // Collectors receive empty preferences in place of the I/O failure and never see that
        // exception.
        emit(emptyPreferences())
    } else {
        throw exception
    }
}

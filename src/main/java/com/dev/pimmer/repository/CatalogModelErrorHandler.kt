package com.dev.pimmer.repository

import android.util.Log
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

// An I/O error while reading falls back to empty preferences; any other error is rethrown.
val CatalogModelErrorHandler: suspend FlowCollector<Preferences>.(Throwable) -> Unit = { exception ->
    if (exception is IOException) {
        Log.e("prefs error", exception.message.toString())
        emit(emptyPreferences())
    } else {
        // Errors other than IOException, including cancellation, go on to the collector unchanged.
        throw exception
    }
}

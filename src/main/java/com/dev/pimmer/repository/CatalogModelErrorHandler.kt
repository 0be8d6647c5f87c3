package com.dev.pimmer.repository

import android.util.Log
import app.api.PrefsDefaults
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import m.k.b.j.a

// An I/O error while reading falls back to empty preferences; any other error is rethrown.
val CatalogModelErrorHandler: suspend FlowCollector<a>.(Throwable) -> Unit = { exception ->
    if (exception is IOException) {
        Log.e("prefs error", exception.message.toString())
        emit(PrefsDefaults.emptyPrefs())
    } else {
        // Errors other than IOException, including cancellation, go on to the collector unchanged.
        throw exception
    }
}

package com.dev.pimmer.repository

import android.util.Log
import app.api.PrefsDefaults
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import m.k.b.j.a

// An I/O error while reading falls back to empty preferences; any other error is rethrown.
val CountryModelErrorHandler: suspend FlowCollector<a>.(Throwable) -> Unit = { exception ->
    if (exception is IOException) {
        Log.e("prefs error", exception.message.toString())
        // Collectors receive empty preferences in place of the I/O failure and never see that
        // exception.
        emit(PrefsDefaults.emptyPrefs())
    } else {
        throw exception
    }
}

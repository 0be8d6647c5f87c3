package com.dev.pimmer.repository

import android.util.Log
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

// An I/O error while reading falls back to empty preferences; any other error is rethrown.
val CartCountErrorHandler: suspend FlowCollector<Preferences>.(Throwable) -> Unit = { exception ->
    if (exception is IOException) {
        // A null message is logged as the text "null", since toString() on a null value returns
        // it.
        Log.e("prefs error", exception.message.toString())
        emit(emptyPreferences())
    } else {
        throw exception
    }
}

package com.dev.pimmer.repository

import android.util.Log
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import java.io.IOException

// I/O failures are logged and replaced by a fallback value; other errors propagate.
suspend fun FlowCollector<Preferences>.catchUserAgeFlowError(error: Throwable) {
    if (error is IOException) {
        // toString() turns a null message into the text "null", since Log.e needs a non-null
        // message.
        Log.e("prefs error", error.message.toString())
        emit(emptyPreferences())
    } else {
        throw error
    }
}

package com.dev.pimmer.repository

import android.util.Log
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import java.io.IOException

// I/O failures are logged and replaced by a fallback value; other errors propagate.
suspend fun FlowCollector<Preferences>.catchTokenFlowError(error: Throwable) {
    if (error is IOException) {
        Log.e("prefs error", error.message.toString())
        emit(emptyPreferences())
    } else {
        // CancellationException is not an IOException, so it is rethrown and cancellation still
        // works.
        throw error
    }
}

package com.dev.pimmer.repository

import android.util.Log
import java.io.IOException
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

// Read failures are logged and replaced by a fresh value; other errors propagate.
internal suspend fun FlowCollector<in Preferences>.searchQueryFlow(exception: Throwable) {
    // This is a type check, so IOException subclasses such as FileNotFoundException are recovered
    // too.
    if (exception is IOException) {
        // A null message is logged as the text "null", because toString() on a null reference does
        // not throw.
        Log.e("prefs error", exception.message.toString())
        val preferences = emptyPreferences()
        emit(preferences)
    } else {
        throw exception
    }
}
